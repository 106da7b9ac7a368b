/*
 * Checked exception thrown by applySpans for missing input; toString prefixes the message stored
 * in its own field.
 */
package org.quasatec.utils.customspan;

public final class SpanException extends Exception {

    private String message;

    public SpanException(String message) {
        super();
        this.message = message;
    }

    @Override
    public final String toString() {
        return  "Span Exception :" + this.message;
    }


}
