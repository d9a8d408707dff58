/*
 * Wraps a single CallToAction as a CompositeCta that has no text of its own. getPosition places
 * the card by the action's type, and equals and hashCode compare instances by the wrapped action
 * alone.
 */
package com.bratelor.android.fragments.recommender;

import com.google.common.base.Optional;

import javax.annotation.Nonnull;

import fenrero.models.recommendation.CallToAction;

public class RegularCta implements CompositeCta {

  private CallToAction callToAction;

  public RegularCta(@Nonnull CallToAction callToAction) {
    this.callToAction = callToAction;
  }

  @Override
  public int getPosition() {
    // Maps type to a slot: THING gives 0, SMART_APP gives 1, and SHOP and EDUCATION both give 2. A
    // null action or any other type falls through to the exception below.
    if (callToAction != null) {
      switch (callToAction.getType()) {
        case THING:
          return 0;
        case SMART_APP:
          return 1;
        case SHOP:
        case EDUCATION:
          return 2;
      }
    }

    throw new IllegalArgumentException("RegularCta invalid card type");
  }

  @Override
  public Optional<CallToAction> getCallToAction() {
    // Guava's Optional.of throws NullPointerException on null, so this depends on the field being
    // set.
    return Optional.of(callToAction);
  }

  @Override
  public Optional<String> getText() {
    return Optional.absent();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RegularCta regularCta = (RegularCta) o;

    //noinspection SimplifiableIfStatement
    if (callToAction != null) {
      return callToAction.equals(regularCta.callToAction);
    }
    else {
      return regularCta.callToAction == null;
    }

  }

  @Override
  public int hashCode() {
    // Consistent with equals: equal wrapped actions give equal hashes, and a null action hashes to
    // 0.
    return callToAction != null ? callToAction.hashCode() : 0;
  }
}
