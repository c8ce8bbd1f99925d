package com.minotra.graphql.company.parameters;

/**
 * The company's mobileModules JSON: which optional modules are on, e.g. {"loyalty": true}.
 */
public class RetrofitCommunicationModuleParameters {

    private boolean loyalty;

    /**
     * False when the JSON has no "loyalty".
     */
    public boolean loyalty() {
        return loyalty;
    }
}
