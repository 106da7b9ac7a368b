package com.renvofen.health.askdr;

final class TopicListType extends com.b.a.c.a_2
{
    final TopicsLoader loader;


    TopicListType(TopicsLoader localTopicsLoader1)
    {
        this.loader=localTopicsLoader1;
    }
}
