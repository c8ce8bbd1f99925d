/*
 * Reads the feedback JSON into fields that nothing in the class assigns, and exposes them as
 * null-free values. sections() and Section.items() copy the parsed lists into new lists typed as
 * FormDefinition and FormItem. The form code therefore works against those interfaces and may
 * change the result without touching the parsed data.
 */
package com.minotra.graphql.company.parameters;

import app.form.FormDefinition;
import app.form.FormItem;
import com.minotra.core.theme.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's mobileFeedback JSON: the points a feedback earns and the sections of the feedback
 * form, e.g. {"feedbackReward": 10, "sections": [{"name": "...", "category": "company", ...}]}.
 */
public class RetrofitCommunicationFeedbackParameters {

    /**
     * Stays 0 when the JSON has no feedbackReward, the default of an int field.
     */
    private int feedbackReward;
    private List<Section> sections;

    public int feedbackReward() {
        return feedbackReward;
    }

    /**
     * Empty when the JSON has no "sections".
     */
    public List<FormDefinition> sections() {
        // Each call returns a new list, so adding to or sorting it leaves the parsed sections as
        // they are; the copy also widens List<Section> to List<FormDefinition>.
        return sections == null ? new ArrayList<>() : new ArrayList<FormDefinition>(sections);
    }

    /**
     * Missing texts read as "" and missing flags as false.
     */
    public static class Section implements FormDefinition {
        private String name;
        private List<Item> items;
        private String category;
        private boolean collapsable;
        private boolean hideContent;
        private boolean required;
        private String requiredErrorId;
        private String requiredErrorMessage;
        private String feedbackType;

        @Override
        public String name() {
            return name == null ? "" : name;
        }

        @Override
        public List<FormItem> items() {
            // Like sections(), returns a fresh copy, here typed as FormItem, and an absent list
            // gives an empty one.
            return items == null ? new ArrayList<>() : new ArrayList<FormItem>(items);
        }

        @Override
        public String category() {
            return category == null ? "" : category;
        }

        @Override
        public boolean collapsable() {
            return collapsable;
        }

        @Override
        public boolean hideContent() {
            return hideContent;
        }

        @Override
        public boolean required() {
            return required;
        }

        @Override
        public String requiredErrorId() {
            return requiredErrorId == null ? "" : requiredErrorId;
        }

        @Override
        public String requiredErrorMessage() {
            return requiredErrorMessage == null ? "" : requiredErrorMessage;
        }

        @Override
        public String feedbackType() {
            return feedbackType == null ? "" : feedbackType;
        }
    }

    /**
     * An entry of a section; the JSON carries no image.
     */
    public static class Item implements FormItem {
        private String key;
        /**
         * numericalId and position stay 0 when absent, so a 0 cannot tell a missing value from a
         * real zero.
         */
        private int numericalId;
        private int position;

        @Override
        public String key() {
            return key == null ? "" : key;
        }

        @Override
        public int numericalId() {
            return numericalId;
        }

        @Override
        public int position() {
            return position;
        }

        @Override
        public Image image() {
            // Always null, so form code reading image() must handle null for these items.
            return null;
        }
    }
}
