/*
 * List header row carrying only a title: view type -1, no call to action, and equality and hashing
 * based on the title alone.
 */
package com.bratelor.android.recommender.select.model;

import com.google.common.base.Optional;

import fenrero.models.recommendation.CallToAction;

public class HeaderCta implements CompositeCta {

    private String title;

    public HeaderCta(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        // -1 keeps headers apart from the card types 0 to 2 used by RegularCta.
        return -1;
    }

    @Override
    public Optional<CallToAction> getCallToAction() {
        return Optional.absent();
    }

    @Override
    public Optional<String> getTitle() {
        return Optional.of(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeaderCta headerCta = (HeaderCta) o;

        // Equal when both titles are null or are equal strings.
        return !(title != null ? !title.equals(headerCta.title) : headerCta.title != null);

    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }
}
