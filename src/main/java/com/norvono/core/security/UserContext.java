package com.norvono.core.security;

/**
 * The caller on whose behalf a Security call is made. Every operation of RemoteAuthenticator and
 * RemoteAuthorizer takes one first. The interface is not Serializable itself: the stubs cast the
 * context to Serializable before they write it, so the caller hands in a Serializable
 * implementation, or the call fails with ClassCastException before anything is sent.
 * <p>
 * The stubs write the context as a value. RMI-IIOP maps an interface as a value only while one of
 * its methods does not throw RemoteException; one with no such method, an empty one too, goes as
 * an abstract interface, and the server could not read what the stubs write.
 */
public interface UserContext {

    /**
     * The name of the user who calls.
     */
    String getUserName();
}
