/*
 * List row wrapping one call to action, whose type selects the card layout; equality and hashing
 * follow the wrapped action, which lets indexOf find the row in the view's list.
 */
package com.bratelor.android.recommender.select.model;

import com.google.common.base.Optional;

import fenrero.models.recommendation.CallToAction;

public class RegularCta implements CompositeCta {

    private CallToAction callToAction;

    public RegularCta(CallToAction callToAction) {
        this.callToAction = callToAction;
    }

    @Override
    public int getViewType() {
        // THING maps to 0, SMART_APP to 1, and SHOP and EDUCATION share 2; a null action or any
        // other type throws.
        if (callToAction != null) {
            switch (callToAction.getType()) {
                case THING:
                    return 0;
                case SMART_APP:
                    return 1;
                case SHOP:
                case EDUCATION:
                    return 2;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("RegularCta invalid card type");
    }

    @Override
    public Optional<CallToAction> getCallToAction() {
        // Guava's Optional.of throws on null, so a RegularCta built with null fails here rather
        // than reporting absent.
        return Optional.of(callToAction);
    }

    @Override
    public Optional<String> getTitle() {
        return Optional.absent();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegularCta regularCta = (RegularCta) o;

        return !(callToAction != null ? !callToAction.equals(regularCta.callToAction) : regularCta.callToAction != null);

    }

    @Override
    public int hashCode() {
        return callToAction != null ? callToAction.hashCode() : 0;
    }
}
