/*
 * Carries topics from OpLoadTask to OpListController; loaded stays false unless the list was
 * fetched.
 */
package com.renvofen.health.askdr;

import java.util.ArrayList;

public final class OpResult
{

    boolean loaded = false;
    OpData highlightedOp;
    ArrayList activeOps;
    ArrayList inactiveOps;

    public OpResult()
    {
    }

}
