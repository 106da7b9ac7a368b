package com.renvofen.health.askdr;

final class LoaderHolder extends com.b.a.c.a_2
{
   final JsonLoader owner;
   LoaderHolder(JsonLoader temp)
   {
       super();
       this.owner = temp;
   }
}
