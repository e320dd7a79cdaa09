/*
 * Acts as the client-side proxy for the RemoteAuthenticator bean interface over RMI-IIOP. Each
 * business method, and each method inherited from EJBObject, does one of two things: it marshals
 * its arguments into a CORBA request and unmarshals the reply, or, when the ORB reports the target
 * object in the same process, it calls the servant directly. On the direct path the call sits
 * between _servant_preinvoke and _servant_postinvoke, and arguments, object results and exceptions
 * are copied through the ORB so the caller keeps pass-by-value semantics. Both paths retry by
 * calling the same method again, after a remarshal request or when no local servant is handed out.
 * Class objects needed for marshalling are resolved through classForName and kept in static fields
 * shared by every method and instance.
 */
package com.norvono.module.security.authenticate.ejb;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements RemoteAuthenticator on top of the javax.rmi.CORBA Stub base class, which supplies
 * _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb through the
 * ORB delegate attached to this stub.
 */
public class _RemoteAuthenticator_Stub extends Stub implements RemoteAuthenticator {
	
	/**
	 * Repository ids of the interfaces this reference supports, most-derived first:
	 * RemoteAuthenticator, then the EJBObject it extends. The ORB compares each entry as a whole
	 * string when asked whether the reference supports a type.
	 */
	private final static String[] _type_ids = {
        "RMI:com.norvono.module.security.authenticate.ejb.RemoteAuthenticator:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

	/**
	 * Classes used for marshalling, resolved on first use. These caches are filled without locking.
	 * Two threads may both look up the same class, but both store the same Class object, so the
	 * race only repeats the lookup.
	 */
	static java.lang.Class ejbHomeClass;
	/**
	 * Expected type of the servant on the local path for the methods inherited from EJBObject
	 * (getEJBHome, getHandle, getPrimaryKey, isIdentical and remove).
	 */
	static java.lang.Class ejbObjectClass;
	/**
	 * Used only in remove, to read a RemoveException value out of an application-exception reply.
	 */
	static java.lang.Class removeExceptionClass;
	/**
	 * Expected type for the abstract-interface read in getHandle.
	 */
	static java.lang.Class handleClass;
	/**
	 * Class of the first argument of every business method, since each one takes a UserContext
	 * before its other parameters.
	 */
	static java.lang.Class userContextClass;
	/**
	 * Marshalling class for UserKey arguments and for the UserKey results of createUser and
	 * findActiveUser.
	 */
	static java.lang.Class userKeyClass;
	/**
	 * Expected servant type on the local path of every business method; the EJBObject methods use
	 * ejbObjectClass instead.
	 */
	static java.lang.Class remoteAuthenticatorClass;
	/**
	 * Marshalling class for UserData arguments to createUser and updateUser, and for the results
	 * of loadActiveUser and loadUser.
	 */
	static java.lang.Class userDataClass;
	/**
	 * Marshalling class for the GroupKey argument of the enroll and expel methods.
	 */
	static java.lang.Class groupKeyClass;
	/**
	 * Declared class for Set arguments to enrollUsers and expelUsers, and for Set results of
	 * findActiveUsers and both findUsersByName overloads.
	 */
	static java.lang.Class setClass;
	/**
	 * Declared class for the String arguments, so strings travel as values through write_value
	 * rather than as plain CORBA strings.
	 */
	static java.lang.Class stringClass;
	/**
	 * Used only by the three-argument overloads of findUsersByName and loadUsersByName.
	 */
	static java.lang.Class temporalRangeClass;
	/**
	 * Declared class for the Map results of loadActiveUsers, loadGroups and both loadUsersByName
	 * overloads.
	 */
	static java.lang.Class mapClass;
	
	/**
	 * Hands the ORB the repository-id array itself, so the same shared array is returned on every
	 * call.
	 */
	public String[] _ids() { return _type_ids; }
	
	/**
	 * Sends a UserContext and a UserKey and returns the server's boolean answer; every business
	 * method below follows this same remote-or-local shape with its own operation name and types.
	 */
	public boolean checkUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authenticate.UserKey arg1) throws java.rmi.RemoteException {
				// Util.isLocal asks the ORB whether the servant runs in this process; only then is
				// the direct call tried, otherwise the request goes over the wire.
				if (!Util.isLocal(this)) {
			try {
				// Declared outside the inner try so the finally block can release whichever reply
				// stream was obtained; it stays null if no reply was received.
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The true flag asks for a reply. The operation name is the plain Java name
					// because checkUser has no overload, and it must match the name the server
					// dispatches on.
					OutputStream out = (OutputStream) _request("checkUser", true);
					// Arguments are written in parameter order, and the server reads them back in
					// that same order. UserContext is cast to Serializable because write_value
					// takes Serializable, while UserKey needs no cast. The cached class is used
					// when set; otherwise classForName resolves it and stores it.
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					in = _invoke(out);
					// A boolean result is read as a primitive, which the base CORBA InputStream
					// supports, so this method needs no CORBA_2_3 stream.
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					// An ApplicationException means the server raised a user exception, and the
					// reply stream begins with that exception's repository id. checkUser declares
					// no application exceptions, so every id becomes an UnexpectedException
					// carrying the id as its message.
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					// A RemarshalException tells the stub to send the request again, for instance
					// after a location forward; calling the whole method again builds a new
					// request and returns its result.
					return checkUser(arg0, arg1);
				} finally {
					// Runs on every exit from the attempt, including after a retry has returned,
					// so this attempt's reply stream is handed back to the ORB.
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions from any step above are mapped by
				// Util.mapSystemException to the RemoteException family that the interface
				// declares.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the collocated servant, checked against RemoteAuthenticator; a null
			// result means the direct call cannot be made now.
			ServantObject so = _servant_preinvoke("checkUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				// With no servant available, calling the method again repeats the isLocal test,
				// which lets the call take the remote path instead.
				return checkUser(arg0, arg1);
			}
			try {
				// Both arguments are copied in one copyObjects call, which keeps RMI pass-by-value
				// semantics and preserves any sharing between the arguments, so the servant cannot
				// change the caller's objects.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authenticate.UserKey)params[1];
								// The boolean result is returned without a copy since a primitive
								// cannot be shared.
								boolean _result = ((RemoteAuthenticator)so.servant).checkUser(arg0, arg1);
				return _result;
			} catch (Throwable ex) {
				// The thrown object is copied first so the caller never holds the servant's
				// instance; Util.wrapException then returns the exception a remote caller would
				// receive, which is thrown here.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Balances the successful _servant_preinvoke above and must run even when the
				// servant throws, which is why it sits in finally.
				_servant_postinvoke(so);
			}
		}
			}
				/**
				 * Resolves a marshalling class by name with Class.forName, which uses this stub
				 * class's own loader. A missing class becomes NoClassDefFoundError, an unchecked
				 * Error, so the inline cache expressions in every method need no checked-exception
				 * handling.
				 */
				static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	

	
	/**
	 * Sends a UserContext and new UserData and returns the UserKey the server assigns; because the
	 * result is an object, the streams here are CORBA_2_3 types.
	 */
	public com.norvono.module.security.authenticate.UserKey createUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authenticate.UserData arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				// Typed as the CORBA_2_3 stream because read_value with an expected class, used
				// for the result below, is only defined there.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("createUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					// UserData is passed without a Serializable cast, so its static type is
					// already Serializable.
					out.write_value(arg1, userDataClass != null ? userDataClass : (userDataClass = classForName("com.norvono.module.security.authenticate.UserData")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// read_value rebuilds the UserKey value from the reply, with the cached class
					// as the expected type; the cast matches the declared return type.
					com.norvono.module.security.authenticate.UserKey _arg_ret = (com.norvono.module.security.authenticate.UserKey) in.read_value(userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					// Retries the entire operation as a new request, as in checkUser.
					return createUser(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Same servant lookup as the other business methods, under the operation name
			// createUser.
			ServantObject so = _servant_preinvoke("createUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return createUser(arg0, arg1);
			}
			try {
				// UserContext and UserData are copied together, so if the caller passed related
				// objects, the servant sees copies that keep those links.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authenticate.UserData)params[1];
								// Unlike the boolean methods, the returned UserKey is copied
								// through the ORB, so the caller gets an object independent of the
								// servant's instance.
								com.norvono.module.security.authenticate.UserKey _result = (com.norvono.module.security.authenticate.UserKey) Util.copyObject(((RemoteAuthenticator)so.servant).createUser(arg0, arg1),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext and the UserKey to act on, and returns the server's boolean result; the
	 * marshalling matches checkUser except for the operation name.
	 */
	public boolean deleteUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authenticate.UserKey arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The name deleteUser alone identifies the operation because the interface has
					// only one method with that name.
					OutputStream out = (OutputStream) _request("deleteUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					// The key is the second value written; its position must match the server's
					// parameter order.
					out.write_value(arg1, userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return deleteUser(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("deleteUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return deleteUser(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authenticate.UserKey)params[1];
								// The servant receives the copied key, so any change it makes to
								// that key stays on the servant's side.
								boolean _result = ((RemoteAuthenticator)so.servant).deleteUser(arg0, arg1);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends three values and returns a boolean: a UserContext, then a GroupKey, then a UserKey.
	 * The server reads them in exactly this order, so swapping the two key writes would make it
	 * decode a GroupKey where it expects a UserKey.
	 */
	public boolean enrollUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authorize.GroupKey arg1, com.norvono.module.security.authenticate.UserKey arg2) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("enrollUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					// GroupKey comes from the authorize package but is marshalled the same way as
					// the other key values, through its own cached class.
					out.write_value(arg1, groupKeyClass != null ? groupKeyClass : (groupKeyClass = classForName("com.norvono.module.security.authorize.GroupKey")));
					out.write_value(arg2, userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					// The retry passes all three original arguments unchanged, so the new request
					// carries the same values.
					return enrollUser(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("enrollUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return enrollUser(arg0, arg1, arg2);
			}
			try {
				// All three arguments go into a single copyObjects call, so an object reachable
				// from more than one argument is still shared within the copies.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authorize.GroupKey)params[1];
				arg2 = (com.norvono.module.security.authenticate.UserKey)params[2];
								// The servant runs on the copies, with the copied arguments
								// replacing the originals in the local variables.
								boolean _result = ((RemoteAuthenticator)so.servant).enrollUser(arg0, arg1, arg2);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Like enrollUser, but sends a whole java.util.Set in place of a single UserKey, in one
	 * request.
	 */
	public boolean enrollUsers(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authorize.GroupKey arg1, java.util.Set arg2) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("enrollUsers", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, groupKeyClass != null ? groupKeyClass : (groupKeyClass = classForName("com.norvono.module.security.authorize.GroupKey")));
					// The Set is cast to Serializable because the interface type is not statically
					// Serializable; write_value then marshals the runtime set object as a value.
					out.write_value((java.io.Serializable) arg2, setClass != null ? setClass : (setClass = classForName("java.util.Set")));
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					// A remarshal sends the same set again; what the set holds at that moment is
					// what goes into the new request.
					return enrollUsers(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("enrollUsers", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return enrollUsers(arg0, arg1, arg2);
			}
			try {
				// The set is copied with the other two arguments, so the servant works on its own
				// set while the caller keeps its own.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authorize.GroupKey)params[1];
				// The copied set replaces the caller's reference in this frame only; the caller's
				// set is not touched by the servant.
				arg2 = (java.util.Set)params[2];
								boolean _result = ((RemoteAuthenticator)so.servant).enrollUsers(arg0, arg1, arg2);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext, a GroupKey and a UserKey in that order, and returns the server's
	 * boolean; the marshalling matches enrollUser with a different operation name.
	 */
	public boolean expelUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authorize.GroupKey arg1, com.norvono.module.security.authenticate.UserKey arg2) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The operation name alone selects the server method, so this string must
					// match the server's name for expelUser exactly.
					OutputStream out = (OutputStream) _request("expelUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, groupKeyClass != null ? groupKeyClass : (groupKeyClass = classForName("com.norvono.module.security.authorize.GroupKey")));
					out.write_value(arg2, userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return expelUser(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("expelUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return expelUser(arg0, arg1, arg2);
			}
			try {
				// The three arguments are copied as a group before the servant sees them, exactly
				// as in enrollUser.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authorize.GroupKey)params[1];
				arg2 = (com.norvono.module.security.authenticate.UserKey)params[2];
								// The servant gets the copied keys, and the boolean comes back
								// without a copy.
								boolean _result = ((RemoteAuthenticator)so.servant).expelUser(arg0, arg1, arg2);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Set-based form of expelUser: it sends a UserContext, a GroupKey and a java.util.Set, and
	 * returns a boolean.
	 */
	public boolean expelUsers(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authorize.GroupKey arg1, java.util.Set arg2) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("expelUsers", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, groupKeyClass != null ? groupKeyClass : (groupKeyClass = classForName("com.norvono.module.security.authorize.GroupKey")));
					// Same Serializable cast and declared Set class as in enrollUsers.
					out.write_value((java.io.Serializable) arg2, setClass != null ? setClass : (setClass = classForName("java.util.Set")));
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return expelUsers(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("expelUsers", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return expelUsers(arg0, arg1, arg2);
			}
			try {
				// The set is copied so that whatever the servant removes or adds does not change
				// the caller's set.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authorize.GroupKey)params[1];
				arg2 = (java.util.Set)params[2];
								boolean _result = ((RemoteAuthenticator)so.servant).expelUsers(arg0, arg1, arg2);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext and a String and returns a UserKey value read from the reply.
	 */
	public com.norvono.module.security.authenticate.UserKey findActiveUser(com.norvono.core.security.UserContext arg0, java.lang.String arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("findActiveUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					// The String goes through write_value with the String class, so it travels as
					// a boxed value rather than as a primitive CORBA string.
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The key is rebuilt as a value with the cached UserKey class; the cast
					// matches the declared return type.
					com.norvono.module.security.authenticate.UserKey _arg_ret = (com.norvono.module.security.authenticate.UserKey) in.read_value(userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return findActiveUser(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("findActiveUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return findActiveUser(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (java.lang.String)params[1];
								// The servant's UserKey is copied through the ORB before it
								// reaches the caller.
								com.norvono.module.security.authenticate.UserKey _result = (com.norvono.module.security.authenticate.UserKey) Util.copyObject(((RemoteAuthenticator)so.servant).findActiveUser(arg0, arg1),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Takes only a UserContext and returns a Set read from the reply.
	 */
	public java.util.Set findActiveUsers(com.norvono.core.security.UserContext arg0) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("findActiveUsers", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The reply value is read against java.util.Set and cast, so the caller gets
					// whatever concrete set the server sent.
					java.util.Set _arg_ret = (java.util.Set) in.read_value(setClass != null ? setClass : (setClass = classForName("java.util.Set")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return findActiveUsers(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("findActiveUsers", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return findActiveUsers(arg0);
			}
			try {
				// With a single argument, copyObject is used directly instead of packing an array
				// for copyObjects.
				arg0 = (com.norvono.core.security.UserContext) Util.copyObject(arg0, _orb());
								// The returned set is copied, so the caller and the servant do not
								// share one set instance.
								java.util.Set _result = (java.util.Set) Util.copyObject(((RemoteAuthenticator)so.servant).findActiveUsers(arg0),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * First of two findUsersByName overloads, returning a Set. Overloaded Java methods need
	 * distinct IIOP operation names, so the name appends the parameter types, with String written
	 * as CORBA_WStringValue.
	 */
	public java.util.Set findUsersByName(com.norvono.core.security.UserContext arg0, java.lang.String arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// This exact string is also passed to _servant_preinvoke below; both must stay
					// the same and match the server's name for this overload.
					OutputStream out = (OutputStream) _request("findUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The result is read the same way as in findActiveUsers, against the cached
					// Set class.
					java.util.Set _arg_ret = (java.util.Set) in.read_value(setClass != null ? setClass : (setClass = classForName("java.util.Set")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return findUsersByName(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The local lookup uses the mangled name too, so the ORB can tell the two overloads
			// apart on this path as well.
			ServantObject so = _servant_preinvoke("findUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return findUsersByName(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (java.lang.String)params[1];
								// The Set result is copied before it is returned, as on every
								// object-returning local path here.
								java.util.Set _result = (java.util.Set) Util.copyObject(((RemoteAuthenticator)so.servant).findUsersByName(arg0, arg1),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Second findUsersByName overload, which adds a TemporalRange; its operation name extends the
	 * first overload's name with that type.
	 */
	public java.util.Set findUsersByName(com.norvono.core.security.UserContext arg0, java.lang.String arg1, com.norvono.core.time.TemporalRange arg2) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The extra suffix is the only thing that separates this request from the
					// two-argument form on the wire.
					OutputStream out = (OutputStream) _request("findUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					// TemporalRange is written as the third value, after the name, in parameter
					// order.
					out.write_value(arg2, temporalRangeClass != null ? temporalRangeClass : (temporalRangeClass = classForName("com.norvono.core.time.TemporalRange")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Set _arg_ret = (java.util.Set) in.read_value(setClass != null ? setClass : (setClass = classForName("java.util.Set")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return findUsersByName(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The mangled name must match the request name above for the local path to reach the
			// same method.
			ServantObject so = _servant_preinvoke("findUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return findUsersByName(arg0, arg1, arg2);
			}
			try {
				// All three arguments, including the TemporalRange, are copied in one call before
				// the servant runs.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (java.lang.String)params[1];
				arg2 = (com.norvono.core.time.TemporalRange)params[2];
								java.util.Set _result = (java.util.Set) Util.copyObject(((RemoteAuthenticator)so.servant).findUsersByName(arg0, arg1, arg2),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * EJBObject method sent as a read of the IDL attribute EJBHome, hence the _get_ prefix;
	 * nothing is written before the request is invoked.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The base OutputStream suffices here because no argument values are written.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
					in = _invoke(out);
					// read_Object reads an object reference and narrows it to the EJBHome class,
					// since a home is passed as a remote reference, not as a copied value.
					javax.ejb.EJBHome _arg_ret = (javax.ejb.EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return getEJBHome();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The expected servant type is EJBObject, the interface this method belongs to, rather
			// than RemoteAuthenticator.
			ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null) {
				return getEJBHome();
			}
			try {
				
				// There are no arguments to copy; only the returned home is passed through
				// copyObject.
				javax.ejb.EJBHome _result = (javax.ejb.EJBHome) Util.copyObject(((EJBObject)so.servant).getEJBHome(),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * EJBObject method read as the IDL attribute handle, returning the Handle for this bean
	 * reference.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// Handle is read with read_abstract_interface, since an abstract interface may
					// arrive either as a value or as a reference.
					javax.ejb.Handle _arg_ret = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Like getEJBHome, the servant is looked up with EJBObject as its type.
			ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null) {
				return getHandle();
			}
			try {
				
				// The Handle returned by the servant is copied before it reaches the caller.
				javax.ejb.Handle _result = (javax.ejb.Handle) Util.copyObject(((EJBObject)so.servant).getHandle(),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * EJBObject method read as the IDL attribute primaryKey; the key's static type is Object.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
					in = _invoke(out);
					// Because the type is Object, Util.readAny reads a self-describing CORBA any
					// and returns the Java object inside it.
					java.lang.Object _arg_ret = Util.readAny(in);
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant is again checked as an EJBObject, as for the other inherited methods.
			ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				
				// The key object is copied, so the caller gets its own key object rather than the
				// servant's.
				java.lang.Object _result = Util.copyObject(((EJBObject)so.servant).getPrimaryKey(),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends another EJBObject and returns the server's boolean verdict on it.
	 */
	public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
					// Util.writeRemoteObject writes arg0 as an object reference, not as a value,
					// because EJBObject is a remote interface.
					Util.writeRemoteObject(out, arg0);
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					// The retry passes the same reference, so the comparison is asked again
					// unchanged.
					return isIdentical(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null) {
				return isIdentical(arg0);
			}
			try {
				// copyObject keeps RMI semantics for the reference before the servant receives it,
				// as for any other argument on the local path.
				arg0 = (javax.ejb.EJBObject) Util.copyObject(arg0,_orb());
				boolean _result = ((EJBObject)so.servant).isIdentical(arg0);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext and a String and returns a UserData value read from the reply.
	 */
	public com.norvono.module.security.authenticate.UserData loadActiveUser(com.norvono.core.security.UserContext arg0, java.lang.String arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("loadActiveUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					// The String is written as a value with the cached String class, as in
					// findActiveUser.
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The UserData result is rebuilt with read_value, which is why the CORBA_2_3
					// stream type is used.
					com.norvono.module.security.authenticate.UserData _arg_ret = (com.norvono.module.security.authenticate.UserData) in.read_value(userDataClass != null ? userDataClass : (userDataClass = classForName("com.norvono.module.security.authenticate.UserData")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return loadActiveUser(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("loadActiveUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return loadActiveUser(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (java.lang.String)params[1];
								// The servant's UserData is copied, so the caller can change the
								// result without affecting server-side state.
								com.norvono.module.security.authenticate.UserData _result = (com.norvono.module.security.authenticate.UserData) Util.copyObject(((RemoteAuthenticator)so.servant).loadActiveUser(arg0, arg1),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Takes only a UserContext and returns a Map read from the reply.
	 */
	public java.util.Map loadActiveUsers(com.norvono.core.security.UserContext arg0) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("loadActiveUsers", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The reply is read against java.util.Map and cast, so the map's concrete type
					// is whatever the server sent.
					java.util.Map _arg_ret = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return loadActiveUsers(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("loadActiveUsers", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return loadActiveUsers(arg0);
			}
			try {
				// The single argument is copied with copyObject, as in findActiveUsers.
				arg0 = (com.norvono.core.security.UserContext) Util.copyObject(arg0, _orb());
								// The whole returned map is copied through the ORB before it
								// reaches the caller.
								java.util.Map _result = (java.util.Map) Util.copyObject(((RemoteAuthenticator)so.servant).loadActiveUsers(arg0),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext and a UserKey and returns a Map read from the reply.
	 */
	public java.util.Map loadGroups(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authenticate.UserKey arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("loadGroups", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// Same Map read as loadActiveUsers, using the shared cached Map class.
					java.util.Map _arg_ret = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return loadGroups(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("loadGroups", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return loadGroups(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authenticate.UserKey)params[1];
								// The returned Map is copied, so entries the caller changes do not
								// reach the servant's map.
								java.util.Map _result = (java.util.Map) Util.copyObject(((RemoteAuthenticator)so.servant).loadGroups(arg0, arg1),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext and a UserKey and returns UserData; it pairs the key argument of
	 * deleteUser with the result type of loadActiveUser.
	 */
	public com.norvono.module.security.authenticate.UserData loadUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authenticate.UserKey arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("loadUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The UserData is decoded with the cached class, which may already have been
					// resolved by another method.
					com.norvono.module.security.authenticate.UserData _arg_ret = (com.norvono.module.security.authenticate.UserData) in.read_value(userDataClass != null ? userDataClass : (userDataClass = classForName("com.norvono.module.security.authenticate.UserData")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return loadUser(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("loadUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return loadUser(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authenticate.UserKey)params[1];
								// The servant's UserData is copied before it is returned, as in
								// loadActiveUser.
								com.norvono.module.security.authenticate.UserData _result = (com.norvono.module.security.authenticate.UserData) Util.copyObject(((RemoteAuthenticator)so.servant).loadUser(arg0, arg1),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * First of two loadUsersByName overloads, returning a Map. Its operation name carries the
	 * parameter types, as with findUsersByName, because the two overloads share a Java name.
	 */
	public java.util.Map loadUsersByName(com.norvono.core.security.UserContext arg0, java.lang.String arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// This mangled name and the one passed to _servant_preinvoke below must remain
					// identical.
					OutputStream out = (OutputStream) _request("loadUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Map _arg_ret = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return loadUsersByName(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("loadUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return loadUsersByName(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (java.lang.String)params[1];
								// The returned Map is copied through the ORB, as on the other
								// Map-returning local paths.
								java.util.Map _result = (java.util.Map) Util.copyObject(((RemoteAuthenticator)so.servant).loadUsersByName(arg0, arg1),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Second loadUsersByName overload, which adds a TemporalRange and extends the operation name
	 * to match.
	 */
	public java.util.Map loadUsersByName(com.norvono.core.security.UserContext arg0, java.lang.String arg1, com.norvono.core.time.TemporalRange arg2) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The TemporalRange suffix is what makes this request differ from the
					// two-argument form.
					OutputStream out = (OutputStream) _request("loadUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
					out.write_value(arg2, temporalRangeClass != null ? temporalRangeClass : (temporalRangeClass = classForName("com.norvono.core.time.TemporalRange")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.util.Map _arg_ret = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return loadUsersByName(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The local lookup repeats the three-part mangled name used for the request.
			ServantObject so = _servant_preinvoke("loadUsersByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return loadUsersByName(arg0, arg1, arg2);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (java.lang.String)params[1];
				arg2 = (com.norvono.core.time.TemporalRange)params[2];
								// Runs the servant on the three copied arguments and copies the
								// resulting Map.
								java.util.Map _result = (java.util.Map) Util.copyObject(((RemoteAuthenticator)so.servant).loadUsersByName(arg0, arg1, arg2),_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Removes the bean through EJBObject.remove. It is the only method here with a declared
	 * application exception, RemoveException, so its error handling differs from the others.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
				if (!Util.isLocal(this)) {
			try {
				// Typed as the CORBA_2_3 stream because a RemoveException arriving in an exception
				// reply is read with read_value.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove", true);
					// The reply carries no result, so it is not kept; in therefore stays null on
					// success when the finally block calls _releaseReply.
					_invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
					String id = in.read_string();
					// Only this repository id is turned back into a RemoveException, whose value
					// follows the id in the stream; any other id falls through to
					// UnexpectedException below.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					// After the retry returns, control leaves the catch and the finally block, and
					// the void method ends normally.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant is checked as an EJBObject, since remove is declared by that interface.
			ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
			if (so == null) {
				// Retries, then returns explicitly because the void call has no value to pass
				// back.
				remove();
				return;
			}
			try {
				
				((EJBObject)so.servant).remove();
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// A copied RemoveException is rethrown unchanged because remove declares it; any
				// other throwable goes through Util.wrapException.
				if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext and a UserKey and returns the server's boolean; the marshalling matches
	 * deleteUser under the name retireUser.
	 */
	public boolean retireUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authenticate.UserKey arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The operation name is the plain method name because retireUser has no
					// overload.
					OutputStream out = (OutputStream) _request("retireUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					out.write_value(arg1, userKeyClass != null ? userKeyClass : (userKeyClass = classForName("com.norvono.module.security.authenticate.UserKey")));
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return retireUser(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("retireUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return retireUser(arg0, arg1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authenticate.UserKey)params[1];
								// The servant acts on the copied key, and the boolean result needs
								// no copy.
								boolean _result = ((RemoteAuthenticator)so.servant).retireUser(arg0, arg1);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
	/**
	 * Sends a UserContext and changed UserData and returns the server's boolean; it is the only
	 * boolean method whose second argument is UserData rather than a key.
	 */
	public boolean updateUser(com.norvono.core.security.UserContext arg0, com.norvono.module.security.authenticate.UserData arg1) throws java.rmi.RemoteException {
				if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("updateUser", true);
					out.write_value((java.io.Serializable) arg0, userContextClass != null ? userContextClass : (userContextClass = classForName("com.norvono.core.security.UserContext")));
					// UserData is written with its cached class, the same one createUser uses for
					// its argument.
					out.write_value(arg1, userDataClass != null ? userDataClass : (userDataClass = classForName("com.norvono.module.security.authenticate.UserData")));
					in = _invoke(out);
					boolean _arg_ret = in.read_boolean();
					return _arg_ret;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					in = e.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					return updateUser(arg0, arg1);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("updateUser", remoteAuthenticatorClass != null ? remoteAuthenticatorClass : (remoteAuthenticatorClass = classForName("com.norvono.module.security.authenticate.ejb.RemoteAuthenticator")));
			if (so == null) {
				return updateUser(arg0, arg1);
			}
			try {
				// The UserData is copied before the servant sees it, so changes the servant makes
				// do not flow back into the caller's object.
				Object[] params = Util.copyObjects(new Object[] { arg0, arg1 }, _orb());
				arg0 = (com.norvono.core.security.UserContext)params[0];
				arg1 = (com.norvono.module.security.authenticate.UserData)params[1];
								// Only the boolean reaches the caller; changes the servant makes
								// to the copied UserData are not returned.
								boolean _result = ((RemoteAuthenticator)so.servant).updateUser(arg0, arg1);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
			}
	

	
}
