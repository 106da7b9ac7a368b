/*
 * Mutable start and end offsets of one typeface run, tied to its spanner.
 */
package org.quasatec.utils.customspan;

final class SpanRange {

    SpanRange(BilingualSpanner bilingualSpanner) {
        this.owner = bilingualSpanner;
    }


    final BilingualSpanner owner;
    int start;
    int end;
}
