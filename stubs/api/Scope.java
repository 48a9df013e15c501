// Stand-in for the library class com.google.android.gms.common.api.Scope's (version, uri) constructor.
package api;

public final class Scope {
    public final int version;
    public final com.google.android.gms.common.api.Scope scope;

    public Scope(int version, String uri) {
        this.version = version;
        this.scope = new com.google.android.gms.common.api.Scope(uri);
    }
}
