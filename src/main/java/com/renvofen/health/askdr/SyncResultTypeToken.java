/*
 * TypeToken subclass that gives Gson the SyncResult type at parse time.
 */
package com.renvofen.health.askdr;

final class SyncResultTypeToken extends com.google.gson.reflect.TypeToken<SyncResult>
{
final QuestionSyncer owner;
SyncResultTypeToken(QuestionSyncer syncer)
{
    super();
    this.owner = syncer;
}
}
