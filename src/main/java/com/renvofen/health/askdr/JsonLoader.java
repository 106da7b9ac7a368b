/*
 * Each call builds a new HTTP client and POSTs the params, serialized by Gson as UTF-8 JSON, to
 * SERVER_URL plus questionListService. The response stream is then parsed into a list of
 * QuestionEntry. Any exception, including a parse failure, is printed and null is returned.
 */
package com.renvofen.health.askdr;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renvofen.arogyam.AppConfig;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

// Fetches one page of an op's answered questions: the query params go as JSON, a JSON list of
// QuestionEntry comes back. Null when the server cannot be reached.
public final class JsonLoader
{
   public final ArrayList loadQuestions(Context context, QueryParams params)
   {
     ArrayList list = null;
     try
     {
       BasicHttpParams httpParameters = new BasicHttpParams();
       // 8000 ms is the limit for getting a connection from the connection manager.
       ConnManagerParams.setTimeout(httpParameters, 8000);
       // 3000 ms is the limit for opening the connection; no socket read timeout is set here.
       HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
       DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);

       HttpPost httpPost = new HttpPost(AppConfig.SERVER_URL + "questionListService");
       StringEntity entity = new StringEntity(new Gson().toJson(params), "UTF-8");
       entity.setContentType("application/json");
       httpPost.setEntity(entity);

       JsonReader reader = new JsonReader(new InputStreamReader(
               httpClient.execute(httpPost).getEntity().getContent(), "UTF-8"));
       // The TypeToken subclass keeps the generic element type, so Gson builds QuestionEntry
       // objects rather than plain maps.
       Type type = new QuestionEntryListType(this).getType();
       list = new Gson().fromJson(reader, type);
       reader.close();
     }
     catch (Exception e)
     {
       e.printStackTrace();
     }
     // A response of [] yields an empty list rather than null, and the page task treats that as
     // the end of paging.
     return list;
   }
}
