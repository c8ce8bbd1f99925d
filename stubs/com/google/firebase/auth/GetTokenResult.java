// Stand-in for Firebase Auth's GetTokenResult (com.google.firebase:firebase-auth, not served by any
// registry).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
