// Stand-in for the library class com.google.android.gms.common.api.Api.ClientKey.
package app.client;

public final class ClientToken {
    public final int kind;

    public ClientToken(int kind) {
        this.kind = kind;
    }
}
