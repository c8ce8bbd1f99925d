/*
 * Carries a reward alongside the fields inherited from RetrofitResponse and exposes it through the
 * CommunicationFeedbackResponse contract.
 */
package com.minotra.communication.retrofit.feedback;

import com.minotra.communication.retrofit.model.response.RetrofitResponse;
import com.minotra.sdk.contracts.communication.model.CommunicationFeedbackResponse;
import com.minotra.sdk.contracts.model.Reward;

public class RetrofitCommunicationFeedbackResponse extends RetrofitResponse implements CommunicationFeedbackResponse {

    /**
     * No constructor or setter here assigns this, so reward() returns null until something
     * populates the field.
     */
    private Reward reward;

    @Override
    public Reward reward() {
        return reward;
    }
}
