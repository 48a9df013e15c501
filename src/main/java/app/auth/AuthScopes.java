package app.auth;

import app.client.ClientToken;

import api.Scope;

/**
 * Abstract holder of the shared DEFAULT client token.
 */
public abstract class AuthScopes {

    public static final ClientToken DEFAULT = new ClientToken(1);

    // The scopes are only constructed here; the instances are not kept.
    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
