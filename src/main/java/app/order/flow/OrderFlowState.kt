package app.order.flow

import app.order2.OrderDisplayStep

/**
 * Countdown state of an order flow: whether the timer runs, the seconds left and the current display step.
 */
class OrderFlowState {
    /**
     * The countdown is inactive with zero seconds until the controller's reset sets both.
     */
    private var active: Boolean = false
    private var timeout: Int = 0

    /**
     * Current display step of the order.
     */
    private var step: OrderDisplayStep = OrderDisplayStep.Unavailable

    /**
     * How many seconds are left on the countdown?
     */
    fun getTimeout(): Int {
        return timeout
    }

    /**
     * The current display step of the order.
     */
    val order: OrderDisplayStep
        get() = step

    /**
     * Set how many seconds are left for the order to finish.
     */
    fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }

    /**
     * Starts or stops the countdown.
     */
    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * Sets the state of the order
     */
    fun setStep(step: OrderDisplayStep) {
        this.step = step
    }

    fun isActive(): Boolean {
        return this.active
    }
}

val OrderFlowState.timeout: Int
    get() = getTimeout()

val OrderFlowState.step: OrderDisplayStep
    get() = order

val OrderFlowState.isActive: Boolean
    get() = isActive()
