// Stand-in for the Realm library's marker interface (stubs/, see README).
package io.realm.internal;

/** Marks a generated class that backs a model class with a stored row. */
public interface RealmObjectProxy {
}
