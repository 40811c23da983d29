package io.realm;

/** Stand-in for Realm's object helpers. */
public class RealmObject {
    /** An object is valid while it exists; the stand-in never invalidates one. */
    public static boolean isValid(Object object) {
        return object != null;
    }
}
