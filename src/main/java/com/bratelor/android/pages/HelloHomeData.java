/*
 * Holds a list of bodies. Callers always get a read-only list and never null, with an empty list
 * when none was set.
 */
package com.bratelor.android.pages;

import java.util.Collections;
import java.util.List;

import fenrero.models.smartapp.Body;

public final class HelloHomeData {
    private List<Body> bodies;

    public List<Body> getBodies() {
        return bodies == null
               ? Collections.<Body>emptyList()
               : Collections.unmodifiableList(bodies);
    }
}
