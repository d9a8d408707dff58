/*
 * Unchecked exception that the geometry classes throw, wrapping parse or I/O failures.
 */
package com.draradex.geom;

public final class GeomException extends RuntimeException {
	public GeomException() {
		super();
	}

	public GeomException(String arg) {
		super(arg);
	}

	public GeomException(Throwable cause) {
		super(cause);
	}
}
