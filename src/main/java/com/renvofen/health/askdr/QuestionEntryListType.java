/*
 * TypeToken subclass that carries ArrayList<QuestionEntry> so Gson can recover the element type at
 * runtime.
 */
package com.renvofen.health.askdr;

import java.util.ArrayList;

final class QuestionEntryListType extends com.google.gson.reflect.TypeToken<ArrayList<QuestionEntry>>
{
   final JsonLoader owner;
   QuestionEntryListType(JsonLoader loader)
   {
       super();
       this.owner = loader;
   }
}
