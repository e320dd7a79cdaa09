/*
 * Client-side RMI-IIOP proxy for the RemoteAuthorizer bean: each interface method either sends a
 * CORBA request to the bean's server or, when Util.isLocal reports the target is served in the
 * same ORB, calls the servant object directly. On the remote path the arguments are marshalled
 * with write_value in declaration order under a fixed operation name, and the reply is
 * unmarshalled and then released. On the local path the arguments and any object result are copied
 * through the ORB, so the bean and its caller work on separate objects, as they would across the
 * wire. Both paths sit in a retry loop. The static Class fields are filled lazily by loadClass and
 * shared by all methods and instances.
 */
package com.norvono.module.security.authorize.ejb;

import com.norvono.core.security.UserContext;
import com.norvono.core.time.TemporalRange;
import com.norvono.module.security.authorize.GroupData;
import com.norvono.module.security.authorize.GroupKey;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the portable Stub, which supplies _request, _invoke, _releaseReply, _servant_preinvoke
 * and _orb, and implements RemoteAuthorizer so callers hold it as the plain remote interface. It
 * keeps no per-instance state of its own; everything a call needs comes from the Stub's delegate
 * and from the shared class cache.
 */
public class _RemoteAuthorizer_Stub extends Stub implements RemoteAuthorizer {

    /**
     * Repository IDs this stub answers to, most specific first: the RemoteAuthorizer interface,
     * then EJBObject, whose methods it also carries. The ORB compares these against a target's
     * type when narrowing, so the interface name in each entry must match the Java type exactly.
     */
    private static final String[] _type_ids = {
        "RMI:com.norvono.module.security.authorize.ejb.RemoteAuthorizer:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Cache of Class objects used as marshalling and servant type hints. Each starts null and is
     * assigned on first use through the pattern field != null ? field : (field = loadClass(name)).
     * The check is not locked, so two threads may both load a class; Class.forName through the
     * same loader yields the same Class, so the later write stores the same value.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class userContextClass;
    static Class groupKeyClass;
    static Class remoteAuthorizerClass;
    static Class groupDataClass;
    static Class stringClass;
    static Class setClass;
    static Class temporalRangeClass;
    static Class mapClass;

    /**
     * Required by the CORBA ObjectImpl contract; returns the shared array itself, so callers must
     * not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Same call pattern as every remote method below. The loop keeps trying until a result is
     * returned or an exception escapes. Remote: write the context and key, invoke, then read one
     * boolean. Local: copy both arguments and call the servant. With a remote target, for example,
     * the request carries the context and then the key under "checkGroup", and the server's
     * boolean comes back unchanged.
     */
    public boolean checkGroup(UserContext context, GroupKey key) throws RemoteException {
        // The loop exits only through return or throw. A RemarshalException, or a local servant
        // that cannot be obtained, causes another pass, and each pass checks Util.isLocal again,
        // so a retry may take the other path.
        while (true) {
            // Util.isLocal is true when the target object is served by this same ORB. That case
            // skips marshalling entirely and uses the servant branch below.
            if (!Util.isLocal(this)) {
                // Stays null unless a reply or exception stream arrives, so the finally block
                // releases only a stream this attempt actually received.
                InputStream in = null;

                try {
                    try {
                        // The true argument asks for a response, so _invoke blocks until the
                        // server answers. The operation name must match what the server-side
                        // dispatcher expects for this method.
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "checkGroup", true);
                        // write_value needs a Serializable, and UserContext is not declared as one
                        // here, so a context object that does not implement Serializable fails
                        // with ClassCastException before anything is sent.
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        // Arguments go on the stream in the same order the server reads them;
                        // swapping the two writes would make the server read a key where it
                        // expects a context. GroupKey passes without a cast, so it is itself
                        // declared Serializable.
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        in = this._invoke(out);
                        // A primitive boolean is read directly with read_boolean, without a value
                        // header or a class hint.
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // The reply body of a user exception starts with that exception's
                        // repository ID string.
                        String id = in.read_string();
                        // checkGroup declares no application exception besides RemoteException, so
                        // any exception ID the server sends is reported as UnexpectedException,
                        // carrying the ID as its message.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // The ORB signals that the request must be rebuilt, for instance after the
                        // target moved. The finally block still runs first, and the next pass
                        // starts with a fresh request stream.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Turns a CORBA system exception such as COMM_FAILURE into the matching
                    // RemoteException subtype, which is the only checked exception this method
                    // declares.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on return, throw and continue alike, handing any reply stream back to
                    // the ORB.
                    this._releaseReply(in);
                }

            } else {
                // Asks the ORB for the local servant for this operation, checking that it
                // implements RemoteAuthorizer. A null result means the servant cannot be used
                // directly this time.
                ServantObject so = this._servant_preinvoke("checkGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                // When no servant is handed out, nothing is called and no postinvoke is needed;
                // the loop repeats and normally falls back to the remote path.
                if (so != null) {
                    try {
                        // copyObjects copies both arguments in one call, so an object reachable
                        // from both the context and the key stays shared between the two copies,
                        // as it would after serialization. The servant therefore never sees the
                        // caller's own instances.
                        Object[] args = Util.copyObjects(new Object[]{context, key}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        // The result is a primitive, so it is returned without a copy.
                        boolean result = ((RemoteAuthorizer) so.servant).checkGroup(contextCopy, keyCopy);
                        return result;
                    } catch (Throwable ex) {
                        // The exception is first copied so the caller gets no reference into the
                        // servant's objects, then Util.wrapException turns it into what a remote
                        // caller would see, and that is thrown.
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        // Every successful _servant_preinvoke is paired with exactly one
                        // postinvoke, even when the servant throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Resolves a class by name through Class.forName, using the loader that defined this stub. It
     * is used only to fill the static Class cache.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Rethrown as an unchecked NoClassDefFoundError, since the interface methods cannot
            // declare ClassNotFoundException; only the message text is kept.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Sends a context and GroupData and receives a GroupKey value. Unlike the boolean methods, the
     * result is an object: it is read with a class hint on the remote path and copied on the local
     * path, so the caller gets its own instance either way.
     */
    public GroupKey createGroup(UserContext context, GroupData data) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                // Declared as the CORBA 2.3 stream type because read_value(Class) exists only on
                // that subtype; methods that read just a boolean use the base type.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "createGroup", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        // GroupData is written without a cast, so it is declared Serializable. It
                        // is written after the context, matching the parameter order.
                        out.write_value(data, groupDataClass != null ? groupDataClass : (groupDataClass = loadClass(
                                "com.norvono.module.security.authorize.GroupData")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // read_value unmarshals a value type, and the class hint tells the ORB
                        // which Java class to use when the value header does not settle it.
                        GroupKey result = (GroupKey) in.read_value(groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        // Same rule as in checkGroup: no declared application exception, so any
                        // server exception ID becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("createGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Both arguments are copied together, so data that shares objects with the
                        // context keeps that sharing in the copies.
                        Object[] args = Util.copyObjects(new Object[]{context, data}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupData dataCopy = (GroupData) args[1];
                        // The servant's returned key is copied too, so later changes by the caller
                        // cannot reach the bean's own object.
                        GroupKey result = (GroupKey) Util.copyObject(((RemoteAuthorizer) so.servant).createGroup(contextCopy, dataCopy),
                                this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Remote call with a context and key that returns the server's boolean. The shape is the same
     * as checkGroup and differs only in the operation name and the servant method called.
     */
    public boolean deleteGroup(UserContext context, GroupKey key) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "deleteGroup", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        in = this._invoke(out);
                        // The boolean is passed back exactly as the bean produced it; the stub
                        // gives it no meaning of its own.
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // The name given here, together with RemoteAuthorizer as the expected type, lets
                // the ORB check that the servant can handle this operation.
                ServantObject so = this._servant_preinvoke("deleteGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // The context and key are copied before the servant runs, so anything the
                        // bean changes on them stays invisible to the caller.
                        Object[] args = Util.copyObjects(new Object[]{context, key}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        boolean result = ((RemoteAuthorizer) so.servant).deleteGroup(contextCopy, keyCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Remote call taking a context and a group key and returning a boolean, following the
     * checkGroup pattern step for step.
     */
    public boolean denyAllPrivilege(UserContext context, GroupKey key) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "denyAllPrivilege", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        // The key is the second and last value written; the server reads exactly
                        // these two values for this operation.
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        in = this._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // Any server exception ID is reported as UnexpectedException, since this
                        // method declares only RemoteException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("denyAllPrivilege",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Copying first means a context object that cannot be copied fails here,
                        // inside the try, and is wrapped like any servant exception.
                        Object[] args = Util.copyObjects(new Object[]{context, key}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        // The servant is called only with the copies, never with the caller's
                        // original objects.
                        boolean result = ((RemoteAuthorizer) so.servant).denyAllPrivilege(contextCopy, keyCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Three-argument form: context, key and one privilege string, written and read in that order.
     * The result is the server's boolean, returned without any change.
     */
    public boolean denyPrivilege(UserContext context, GroupKey key, String privilege) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "denyPrivilege", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        // A String goes on the wire as a value type too, which the CORBA Java
                        // mapping represents as a wide-string value, so a null name is allowed by
                        // the encoding.
                        out.write_value(privilege, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        in = this._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // Any user exception from the server is reported as UnexpectedException
                        // with its repository ID.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("denyPrivilege",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Three arguments are copied in one call. A String copy may come back as
                        // the same object, since strings cannot change, but the result has the
                        // same effect as a full copy.
                        Object[] args = Util.copyObjects(new Object[]{context, key, privilege}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        String privilegeCopy = (String) args[2];
                        // The copies are passed in the original order; the servant's boolean is
                        // returned unchanged.
                        boolean result = ((RemoteAuthorizer) so.servant).denyPrivilege(contextCopy, keyCopy, privilegeCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Like denyPrivilege but with a set of privileges, sent as one serialized value rather than
     * element by element, so the whole set reaches the server in a single request.
     */
    public boolean denyPrivileges(UserContext context, GroupKey key, java.util.Set privileges) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "denyPrivileges", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        // The set is cast to Serializable for write_value, so a Set implementation
                        // that is not serializable fails with ClassCastException before the
                        // request is sent.
                        out.write_value((Serializable) privileges, setClass != null ? setClass : (setClass = loadClass(
                                "java.util.Set")));
                        in = this._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("denyPrivileges",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // The set and its elements are copied with the other arguments, so the
                        // servant may modify its copy freely.
                        Object[] args = Util.copyObjects(new Object[]{context, key, privileges}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        // The copy keeps the raw Set type of the interface; nothing here checks
                        // the element types.
                        java.util.Set privilegesCopy = (java.util.Set) args[2];
                        boolean result = ((RemoteAuthorizer) so.servant).denyPrivileges(contextCopy, keyCopy, privilegesCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Looks up by name and returns a GroupKey value. The remote path reads it with the GroupKey
     * class hint, and the local path copies the servant's result before returning it.
     */
    public GroupKey findActiveGroup(UserContext context, String name) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "findActiveGroup", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        // The name is the only argument after the context and is written as a
                        // string value.
                        out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The object result is read as a value type and cast to GroupKey; a value
                        // of another class would fail here with ClassCastException.
                        GroupKey result = (GroupKey) in.read_value(groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("findActiveGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Context and name are copied together before the servant call.
                        Object[] args = Util.copyObjects(new Object[]{context, name}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        String nameCopy = (String) args[1];
                        // The returned key is copied so the caller cannot reach the bean's
                        // instance.
                        GroupKey result = (GroupKey) Util.copyObject(((RemoteAuthorizer) so.servant).findActiveGroup(
                                contextCopy, nameCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Only the context is sent; the reply is a Set read as one serialized value.
     */
    public java.util.Set findActiveGroups(UserContext context) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "findActiveGroups", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The result class hint is the Set interface, so the concrete set class
                        // comes from the value header in the reply.
                        java.util.Set result = (java.util.Set) in.read_value(setClass != null ? setClass : (setClass = loadClass(
                                "java.util.Set")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("findActiveGroups",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // With a single argument the stub uses copyObject instead of copyObjects,
                        // since there is no sharing between arguments to keep.
                        UserContext contextCopy = (UserContext) Util.copyObject(context, this._orb());
                        // The returned set is copied as a whole, including its elements, before it
                        // reaches the caller.
                        java.util.Set result = (java.util.Set) Util.copyObject(((RemoteAuthorizer) so.servant).findActiveGroups(contextCopy),
                                this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * First of two overloads named findGroupsByName. Overloaded Java methods cannot share one IDL
     * operation name, so each overload sends a name mangled from its parameter types.
     */
    public java.util.Set findGroupsByName(UserContext context, String name) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        // Mangled name: findGroupsByName, two underscores, then each parameter's
                        // IDL type with dots turned into underscores. UserContext in
                        // com.norvono.core.security becomes com_norvono_core_security_UserContext,
                        // and String becomes CORBA_WStringValue, each joined by two underscores.
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "findGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue",
                                true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        java.util.Set result = (java.util.Set) in.read_value(setClass != null ? setClass : (setClass = loadClass(
                                "java.util.Set")));
                        // The set arrives as one value and is returned as read, without a copy,
                        // since it is already separate from the server's objects.
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // The local servant lookup must use the same mangled name as the remote request,
                // or the ORB could not tell the two overloads apart.
                ServantObject so = this._servant_preinvoke("findGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        Object[] args = Util.copyObjects(new Object[]{context, name}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        String nameCopy = (String) args[1];
                        // Dispatch to the two-argument overload is settled by Java's normal
                        // overload resolution on the copied arguments.
                        java.util.Set result = (java.util.Set) Util.copyObject(((RemoteAuthorizer) so.servant).findGroupsByName(
                                contextCopy, nameCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Overload of findGroupsByName that adds a TemporalRange. Its mangled operation name carries a
     * third type segment, so the server routes it separately from the two-argument form.
     */
    public java.util.Set findGroupsByName(UserContext context, String name, TemporalRange range) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "findGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange",
                                true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        // The range is the last value written, after the name; TemporalRange
                        // passes without a cast, so it is declared Serializable.
                        out.write_value(range, temporalRangeClass != null ? temporalRangeClass : (temporalRangeClass = loadClass(
                                "com.norvono.core.time.TemporalRange")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        java.util.Set result = (java.util.Set) in.read_value(setClass != null ? setClass : (setClass = loadClass(
                                "java.util.Set")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("findGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // All three arguments are copied in one call, keeping any objects shared
                        // between them shared in the copies.
                        Object[] args = Util.copyObjects(new Object[]{context, name, range}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        String nameCopy = (String) args[1];
                        TemporalRange rangeCopy = (TemporalRange) args[2];
                        // The returned set is copied before the caller sees it.
                        java.util.Set result = (java.util.Set) Util.copyObject(((RemoteAuthorizer) so.servant).findGroupsByName(
                                contextCopy, nameCopy, rangeCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * EJBObject getter. Java-to-IDL maps getX methods to attribute accessors, so the request name
     * is _get_EJBHome and the request carries no arguments.
     */
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        in = this._invoke(this._request("_get_EJBHome", true));
                        // The home is a remote object, so it is read as an object reference with
                        // read_Object and the EJBHome class hint, not as a serialized value.
                        EJBHome home = (EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass(
                                "javax.ejb.EJBHome")));
                        return home;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // The expected servant type is EJBObject, the interface that declares getEJBHome,
                // not RemoteAuthorizer.
                ServantObject so = this._servant_preinvoke("_get_EJBHome",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                                "javax.ejb.EJBObject")));

                if (so != null) {
                    try {
                        // copyObject on a remote reference connects it to this ORB rather than
                        // cloning the bean's home.
                        EJBHome home = (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(),
                                this._orb());
                        return home;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Returns the bean's Handle through the _get_handle attribute accessor, which takes no
     * arguments.
     */
    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("_get_handle", true));
                        // Handle is read as an abstract interface, so the reply may hold either an
                        // object reference or a serialized value, and read_abstract_interface
                        // accepts both.
                        Handle handle = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass(
                                "javax.ejb.Handle")));
                        return handle;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // The servant is fetched as EJBObject, which declares getHandle.
                ServantObject so = this._servant_preinvoke("_get_handle",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                                "javax.ejb.EJBObject")));

                if (so != null) {
                    try {
                        // The handle is copied before it is returned, so the caller holds its own
                        // instance.
                        Handle handle = (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(),
                                this._orb());
                        return handle;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Returns the bean's primary key through _get_primaryKey. The result is typed Object, which
     * maps to a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        in = this._invoke(this._request("_get_primaryKey", true));
                        // Util.readAny reads a CORBA any and turns it back into a Java object,
                        // whatever its concrete type.
                        Object primaryKey = Util.readAny(in);
                        return primaryKey;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("_get_primaryKey",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                                "javax.ejb.EJBObject")));

                if (so != null) {
                    try {
                        // The key is copied so changes by the caller do not reach the bean's own
                        // instance.
                        Object primaryKey = Util.copyObject(((EJBObject) so.servant).getPrimaryKey(),
                                this._orb());
                        return primaryKey;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Sends a context, key and privilege string and returns the server's boolean, in the same
     * order and form as denyPrivilege.
     */
    public boolean grantPrivilege(UserContext context, GroupKey key, String privilege) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "grantPrivilege", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        // The privilege string is the third value written, after the context and
                        // key.
                        out.write_value(privilege, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        in = this._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // Any server exception ID becomes UnexpectedException carrying that ID.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("grantPrivilege",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // All three arguments are copied before the servant is called.
                        Object[] args = Util.copyObjects(new Object[]{context, key, privilege}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        String privilegeCopy = (String) args[2];
                        boolean result = ((RemoteAuthorizer) so.servant).grantPrivilege(contextCopy, keyCopy, privilegeCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Set form of grantPrivilege: the whole privilege set travels as one serialized value next to
     * the context and key.
     */
    public boolean grantPrivileges(UserContext context, GroupKey key, java.util.Set privileges) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "grantPrivileges", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        // The set must be Serializable at runtime, or the cast fails with
                        // ClassCastException before the request goes out.
                        out.write_value((Serializable) privileges, setClass != null ? setClass : (setClass = loadClass(
                                "java.util.Set")));
                        in = this._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("grantPrivileges",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // The privilege set is copied along with the context and key, so the bean
                        // cannot change the caller's set.
                        Object[] args = Util.copyObjects(new Object[]{context, key, privileges}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        java.util.Set privilegesCopy = (java.util.Set) args[2];
                        boolean result = ((RemoteAuthorizer) so.servant).grantPrivileges(contextCopy, keyCopy, privilegesCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * EJBObject identity check. The argument is itself a remote object, so it is sent as a
     * reference, not a serialized value, and the answer is a single boolean.
     */
    public boolean isIdentical(EJBObject object) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // The plain CORBA output stream is enough here because no write_value call
                        // is made.
                        org.omg.CORBA.portable.OutputStream out = this._request(
                                "isIdentical", true);
                        // writeRemoteObject writes the object's CORBA reference and connects it to
                        // an ORB if it has none yet.
                        Util.writeRemoteObject(out, object);
                        in = this._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("isIdentical",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                                "javax.ejb.EJBObject")));

                if (so != null) {
                    try {
                        // For a remote reference copyObject yields a reference usable in this ORB,
                        // not a clone of the bean.
                        EJBObject objectCopy = (EJBObject) Util.copyObject(object, this._orb());
                        // The comparison is made by the servant, against the copied reference.
                        boolean result = ((EJBObject) so.servant).isIdentical(objectCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Loads one group's data by name; the remote path reads a GroupData value, and the local path
     * copies the servant's result.
     */
    public GroupData loadActiveGroup(UserContext context, String name) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "loadActiveGroup", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The data arrives as a value type and is cast to GroupData.
                        GroupData result = (GroupData) in.read_value(groupDataClass != null ? groupDataClass : (groupDataClass = loadClass(
                                "com.norvono.module.security.authorize.GroupData")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("loadActiveGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Context and name are copied together before the servant call.
                        Object[] args = Util.copyObjects(new Object[]{context, name}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        String nameCopy = (String) args[1];
                        // The returned data is copied, so changes by the caller never reach the
                        // bean's object.
                        GroupData result = (GroupData) Util.copyObject(((RemoteAuthorizer) so.servant).loadActiveGroup(
                                contextCopy, nameCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Context-only request whose reply is a Map read as one serialized value.
     */
    public java.util.Map loadActiveGroups(UserContext context) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "loadActiveGroups", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The class hint is the Map interface; the concrete map class comes from
                        // the reply's value header.
                        java.util.Map result = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = loadClass(
                                "java.util.Map")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("loadActiveGroups",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // A single argument is copied with copyObject, since there is no sharing
                        // between arguments to keep.
                        UserContext contextCopy = (UserContext) Util.copyObject(context, this._orb());
                        // The whole map and its entries are copied before the result is returned.
                        java.util.Map result = (java.util.Map) Util.copyObject(((RemoteAuthorizer) so.servant).loadActiveGroups(contextCopy),
                                this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Same shape as loadActiveGroups: only the context goes out and a Map comes back.
     */
    public java.util.Map loadAllPrivileges(UserContext context) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "loadAllPrivileges", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The reply map is read as one value with the Map class hint.
                        java.util.Map result = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = loadClass(
                                "java.util.Map")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("loadAllPrivileges",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // The context is copied before the servant runs.
                        UserContext contextCopy = (UserContext) Util.copyObject(context, this._orb());
                        // The returned map is copied so the caller gets no reference into the
                        // bean's data.
                        java.util.Map result = (java.util.Map) Util.copyObject(((RemoteAuthorizer) so.servant).loadAllPrivileges(contextCopy),
                                this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Loads one group's data by key; the result is read as a GroupData value on the remote path
     * and copied on the local path.
     */
    public GroupData loadGroup(UserContext context, GroupKey key) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "loadGroup", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        // The key is written after the context, matching the parameter order the
                        // server reads.
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // A value of any other class in the reply would fail the cast with
                        // ClassCastException.
                        GroupData result = (GroupData) in.read_value(groupDataClass != null ? groupDataClass : (groupDataClass = loadClass(
                                "com.norvono.module.security.authorize.GroupData")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("loadGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Context and key are copied in one call before the servant runs.
                        Object[] args = Util.copyObjects(new Object[]{context, key}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        GroupData result = (GroupData) Util.copyObject(((RemoteAuthorizer) so.servant).loadGroup(
                                contextCopy, keyCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * First of two loadGroupsByName overloads, so its operation name is mangled with its parameter
     * types, as for findGroupsByName.
     */
    public java.util.Map loadGroupsByName(UserContext context, String name) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "loadGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue",
                                true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The resulting map arrives as one value and is returned as read.
                        java.util.Map result = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = loadClass(
                                "java.util.Map")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // Must carry the same mangled name as the remote request so the two overloads stay
                // distinct.
                ServantObject so = this._servant_preinvoke("loadGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        Object[] args = Util.copyObjects(new Object[]{context, name}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        String nameCopy = (String) args[1];
                        // The two-argument overload is chosen by the copied argument types, and
                        // its map is copied before return.
                        java.util.Map result = (java.util.Map) Util.copyObject(((RemoteAuthorizer) so.servant).loadGroupsByName(
                                contextCopy, nameCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Three-argument loadGroupsByName. Its operation name adds the TemporalRange type segment,
     * which sets it apart from the two-argument form on the server.
     */
    public java.util.Map loadGroupsByName(UserContext context, String name, TemporalRange range) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "loadGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange",
                                true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass(
                                "java.lang.String")));
                        // The range is written last, after the name, matching the parameter order.
                        out.write_value(range, temporalRangeClass != null ? temporalRangeClass : (temporalRangeClass = loadClass(
                                "com.norvono.core.time.TemporalRange")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        java.util.Map result = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = loadClass(
                                "java.util.Map")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("loadGroupsByName__com_norvono_core_security_UserContext__CORBA_WStringValue__com_norvono_core_time_TemporalRange",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // All three arguments are copied in one call, keeping shared objects
                        // shared.
                        Object[] args = Util.copyObjects(new Object[]{context, name, range}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        String nameCopy = (String) args[1];
                        TemporalRange rangeCopy = (TemporalRange) args[2];
                        // The returned map is copied before the caller sees it.
                        java.util.Map result = (java.util.Map) Util.copyObject(((RemoteAuthorizer) so.servant).loadGroupsByName(
                                contextCopy, nameCopy, rangeCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Sends a context and key and returns a Map, read as a value on the remote path and copied on
     * the local path.
     */
    public java.util.Map loadPrivileges(UserContext context, GroupKey key) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "loadPrivileges", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The map is read with the Map interface as its class hint.
                        java.util.Map result = (java.util.Map) in.read_value(mapClass != null ? mapClass : (mapClass = loadClass(
                                "java.util.Map")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("loadPrivileges",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Context and key are copied before the servant call.
                        Object[] args = Util.copyObjects(new Object[]{context, key}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        java.util.Map result = (java.util.Map) Util.copyObject(((RemoteAuthorizer) so.servant).loadPrivileges(
                                contextCopy, keyCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * EJBObject removal, and the one method here that declares an application exception,
     * RemoveException. Both paths pass it through to the caller instead of wrapping it.
     */
    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        // No result is read; the reply stream returned by _invoke is not kept, so
                        // the finally block has only the exception stream, if any, to release.
                        this._invoke(this._request("remove", true));
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // The repository ID comes first in the exception reply and decides whether
                        // the exception is the declared one.
                        String id = in.read_string();

                        // Only this ID marks a RemoveException; any other ID falls through below.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            // The exception value follows the ID in the same reply body, so it
                            // must be read from this stream right after the ID and before the
                            // stream is released.
                            // The value was written under the RemoveException ID, so it is cast
                            // straight back and reaches the caller as the checked exception
                            // declared on remove.
                            throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass(
                                    "javax.ejb.RemoveException")));
                        }

                        // Exception IDs other than RemoveException's become UnexpectedException,
                        // as in the other methods.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // The servant is fetched as EJBObject, which declares remove.
                ServantObject so = this._servant_preinvoke("remove",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                                "javax.ejb.EJBObject")));

                if (so != null) {
                    try {
                        ((EJBObject) so.servant).remove();
                        return;
                    } catch (Throwable ex) {
                        // The exception is copied before it is examined, so what is thrown holds
                        // no reference into the servant.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());

                        // A RemoveException is the declared checked exception, so it is thrown as
                        // is; anything else goes through Util.wrapException like the other
                        // methods.
                        if (exCopy instanceof RemoveException) {
                            throw (RemoveException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Context-and-key call returning the server's boolean, the same shape as checkGroup and
     * deleteGroup.
     */
    public boolean retireGroup(UserContext context, GroupKey key) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "retireGroup", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        out.write_value(key, groupKeyClass != null ? groupKeyClass : (groupKeyClass = loadClass(
                                "com.norvono.module.security.authorize.GroupKey")));
                        in = this._invoke(out);
                        // The boolean is returned as the server produced it.
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("retireGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // Both arguments are copied together before the servant call.
                        Object[] args = Util.copyObjects(new Object[]{context, key}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupKey keyCopy = (GroupKey) args[1];
                        boolean result = ((RemoteAuthorizer) so.servant).retireGroup(contextCopy, keyCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Sends a context and GroupData and returns a boolean. The data is written without a cast, as
     * in createGroup, but the reply here is a primitive, not a key.
     */
    public boolean updateGroup(UserContext context, GroupData data) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                "updateGroup", true);
                        out.write_value((Serializable) context, userContextClass != null ? userContextClass : (userContextClass = loadClass(
                                "com.norvono.core.security.UserContext")));
                        // The group data is written second, after the context, matching the order
                        // the server reads.
                        out.write_value(data, groupDataClass != null ? groupDataClass : (groupDataClass = loadClass(
                                "com.norvono.module.security.authorize.GroupData")));
                        in = this._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("updateGroup",
                        remoteAuthorizerClass != null ? remoteAuthorizerClass : (remoteAuthorizerClass = loadClass(
                                "com.norvono.module.security.authorize.ejb.RemoteAuthorizer")));

                if (so != null) {
                    try {
                        // The group data is copied with the context, so the bean cannot change the
                        // caller's object.
                        Object[] args = Util.copyObjects(new Object[]{context, data}, this._orb());
                        UserContext contextCopy = (UserContext) args[0];
                        GroupData dataCopy = (GroupData) args[1];
                        // The boolean result needs no copy and is returned directly.
                        boolean result = ((RemoteAuthorizer) so.servant).updateGroup(contextCopy, dataCopy);
                        return result;
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }
}
