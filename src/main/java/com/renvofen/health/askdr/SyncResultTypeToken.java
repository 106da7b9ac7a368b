package com.renvofen.health.askdr;

final class SyncResultTypeToken extends com.b.a.c.a_2
{
final QuestionSyncer owner;
SyncResultTypeToken(QuestionSyncer temp)
{
    super();
    this.owner = temp;
}
}
