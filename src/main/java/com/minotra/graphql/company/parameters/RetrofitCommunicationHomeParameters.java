package com.minotra.graphql.company.parameters;

import java.util.List;

/**
 * The company's mobileHome JSON: the widgets of its home, e.g.
 * {"widgets": [{"type": "loyalty-balance-v2"}]}.
 */
public class RetrofitCommunicationHomeParameters {

    private List<Widget> widgets;

    /**
     * Null when the JSON has no "widgets".
     */
    public List<Widget> widgets() {
        return widgets;
    }

    public static class Widget {

        private String type;

        public String type() {
            return type;
        }
    }
}
