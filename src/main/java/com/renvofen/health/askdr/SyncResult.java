/*
 * Gson target for the sync JSON: the server timestamp and the list of topics.
 */
package com.renvofen.health.askdr;

import java.util.ArrayList;

public final class SyncResult 
{
  long timestamp;
  ArrayList<Topic> questions;
}
