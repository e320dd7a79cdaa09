package com.norvono.core.security;

/**
 * The caller on whose behalf a Security call is made. Every operation of RemoteAuthenticator and
 * RemoteAuthorizer takes one first. The interface is not Serializable itself: the stubs cast the
 * context to Serializable before they write it, so the caller hands in a Serializable
 * implementation, or the call fails with ClassCastException before anything is sent.
 */
public interface UserContext {
}
