package com.renvofen.health.askdr;

import java.util.ArrayList;

final class LoaderHolder extends com.google.gson.reflect.TypeToken<ArrayList<QuestionEntry>>
{
   final JsonLoader owner;
   LoaderHolder(JsonLoader temp)
   {
       super();
       this.owner = temp;
   }
}
