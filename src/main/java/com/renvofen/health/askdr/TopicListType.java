/*
 * Gson type token capturing ArrayList<OpData>, so parsing yields OpData objects rather than
 * untyped maps.
 */
package com.renvofen.health.askdr;

import java.util.ArrayList;

final class TopicListType extends com.google.gson.reflect.TypeToken<ArrayList<OpData>>
{
    final TopicsLoader loader;


    TopicListType(TopicsLoader loader)
    {
        this.loader=loader;
    }
}
