/*
 * Stores a serializable page section made of a title and an ordered array of Element. The caller
 * can read the array directly, take it as a list, or prepend one element. A null body counts as
 * empty everywhere except getElements, which returns the raw array.
 */
package com.bratelor.android.pages;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class PageSection implements Serializable {

	private String title;
	private Element[] body;
	
	@Override
	public String toString() {			
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("PageSection[");
		stringBuilder.append("title=");
		stringBuilder.append(title);
		stringBuilder.append(",body=");		
		stringBuilder.append(body);		
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
	
	public String getTitle() {
		return title;
	}

	public Element[] getElements() {
		return body;
	}

    /**
     * get the elements as a list
     */
    public List<Element> getElementsList() {
        // Guava builds a new ArrayList here, so changes to the returned list leave the body array
        // unchanged.
        return body == null ? Lists.<Element>newArrayList() : Lists.newArrayList(body);
    }

    /**
     * Insert the given PairingElement as the first element in the body
     */
    public void insertElement(Element pairingElement) {
        // A null body is treated as an empty array, so the first insert produces a one-element
        // body.
        if (null == body) { // make room for element
            body = new Element[0];
        }
        // Builds a new array one slot longer and shifts the old elements right by one. A body of 2
        // elements becomes 3, with the new element at index 0.
        Element[] newEls = new Element[body.length + 1];
        newEls[0] = pairingElement;
        for (int i = 0; i < body.length; i++) {
            newEls[i + 1] = body[i];
        }
        body = newEls;
    }

    public boolean firstElementIsPairing() {
        // An empty or null body, or a null first element, gives false rather than throwing.
        Element firstElement = body != null && body.length > 0 ? body[0] : null;
        return firstElement != null && firstElement.getElementType() == Element.ElementType.GENERAL_PAIRING;
    }

}
