/*
 * Text-only CompositeCta entry. It never has a CallToAction and always reports position -1, and
 * its equality and hash use only the text.
 */
package com.bratelor.android.fragments.recommender;

import com.google.common.base.Optional;

import javax.annotation.Nonnull;

import fenrero.models.recommendation.CallToAction;

public class HeaderCta implements CompositeCta {
    private String text;

    public HeaderCta(@Nonnull String text) {
        this.text = text;
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public Optional<CallToAction> getCallToAction() {
        return Optional.absent();
    }

    @Override
    public Optional<String> getText() {
        // Guava's Optional.of throws NullPointerException on null, so this getter needs the
        // non-null text the constructor asks for.
        return Optional.of(text);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeaderCta that = (HeaderCta) o;

        // Null-safe comparison: two headers are equal when both texts are null or the strings are
        // equal.
        return !(text != null ? !text.equals(that.text) : that.text != null);

    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }
}
