package com.renvofen.health.askdr;

import java.util.ArrayList;

final class TopicListType extends com.google.gson.reflect.TypeToken<ArrayList<OpData>>
{
    final TopicsLoader loader;


    TopicListType(TopicsLoader localTopicsLoader1)
    {
        this.loader=localTopicsLoader1;
    }
}
