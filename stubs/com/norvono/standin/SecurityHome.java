/*
 * Stand-in: part of the stand-in for the Security EJB server (see SecurityServer), not the real
 * server's code.
 */
package com.norvono.standin;

import javax.ejb.EJBHome;

/**
 * The stand-in server's home interface. It adds nothing to EJBHome, but the ORB makes a dynamic
 * stub only for a servant's own subinterface of EJBHome, not for EJBHome itself.
 */
public interface SecurityHome extends EJBHome {
}
