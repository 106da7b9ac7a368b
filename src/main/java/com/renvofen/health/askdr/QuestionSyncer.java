/*
 * Fetches the user's question updates since the last sync as a zip archive and turns the JSON
 * inside into a SyncResult. fetchSyncResult posts the email and last sync time and saves the
 * response to a file. It then walks the archive entries, saves each one to the app's files
 * directory, parses the entry named SignedUserQuestionService.json with Gson, and deletes each
 * extracted file after use. An I/O or protocol failure is printed and yields null, and so does an
 * archive without that JSON entry.
 */
package com.renvofen.health.askdr;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.renvofen.arogyam.AppConfig;
import com.renvofen.health.storage.FileStorage;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class QuestionSyncer
{
   public final SyncResult fetchSyncResult(Context context,HashMap params)
   {
   // In MyOpLoadTask this map comes from AskDrDao.loadSyncState.
   String lastSych = (String)params.get("last_synch");
   String mail = (String)params.get("email");
   SyncResult result = null;
   
   try
   {
           
     HttpParams httpParameters = new BasicHttpParams();
     
     // 8000 ms limits the wait for a connection from the manager; 3000 ms limits opening the
     // connection itself.
     ConnManagerParams.setTimeout(httpParameters, 8000);
     HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
     DefaultHttpClient httpClient = 
      new DefaultHttpClient( httpParameters);
     String requestString = "{\"lastSynchTime\":"+lastSych+",\"mail\": \""+mail+"\"}";
     System.out.println(requestString);
	 HttpPost httpPost = new HttpPost(AppConfig.SERVER_URL + "userQuestionService");
     System.out.println("over that");
     
     // Both values go into the body as quoted JSON strings, built by plain concatenation.
     StringEntity entity = new StringEntity("{\"mail\":\""+mail+"\",\"lastSynchTime\":\""+lastSych+"\"}");
     entity.setContentType("application/json");
     httpPost.setEntity(entity);
     System.out.println("entity:"+httpPost.getEntity());
    
     HttpResponse httpResponse = httpClient.execute(httpPost);
     InputStream data = httpResponse.getEntity().getContent();
     FileStorage fileStorage = new FileStorage();
     // the response is a zip archive; it is stored first and then unpacked entry by entry
     fileStorage.saveStream(context,"SignedUserQuestionService.zip",data);
     // The saved archive is reopened from storage, so the whole response is on disk before any
     // entry is read.
     FileInputStream fileStream = fileStorage.openInputFile(context,"SignedUserQuestionService.zip");
     ZipInputStream inStream = new ZipInputStream(new BufferedInputStream(fileStream));
     ZipEntry zipEntry;
       
     while((zipEntry = inStream.getNextEntry())!=null)   
     {
                
                System.out.println("inside while");
         
                System.out.println("Name  : "+zipEntry.getName());
         
                // Entries whose path does not resolve inside the files directory are skipped; they
                // are neither written nor deleted.
                if(!isInsideFilesDir(context, zipEntry.getName()))
                {
                     continue;
                }
         
                fileStorage.saveStream(context,zipEntry.getName(),inStream);
               
                // Only this entry is parsed. It is read back from the file just written, so the
                // save above must come first.
                if(zipEntry.getName().equals("SignedUserQuestionService.json"))
                {
                     Type myOpResultType = new SyncResultTypeToken(this).getType();
                     com.google.gson.stream.JsonReader reader = 
                      new com.google.gson.stream.JsonReader(new FileReader(new File(context.getFilesDir(),zipEntry.getName())));
                     com.google.gson.Gson gson = new com.google.gson.Gson();			
                     result = gson.fromJson(reader, myOpResultType);
                     reader.close();
                }
             // Each kept entry, including the parsed JSON, is removed once handled.
             File file = new File(context.getFilesDir(),zipEntry.getName());
             System.out.println("context.getFilesDir()  : "+context.getFilesDir());
             file.delete();
                
                
     } 
     inStream.close();
           
     System.out.println("While compleated");
   }
   
   
   
    catch(UnsupportedEncodingException e)
    {
            e.printStackTrace();
    }
   
    catch (ClientProtocolException e1)
    {

            e1.printStackTrace();
    } 
   
    catch (IOException e1) 
    {
 
            e1.printStackTrace();
    }
    
    // Null when an exception was caught or when no entry had the expected name.
    return result;

            

   }

   /**
    * Compares canonical paths, which resolves dot-dot segments and symbolic links. With base /f,
    * the entry a/b.json gives /f/a/b.json and passes, while ../x gives /x and fails. The separator
    * suffix also rejects a sibling path such as /f2/x.
    */
   private static boolean isInsideFilesDir(Context context, String name) throws IOException
   {
      File base = context.getFilesDir().getCanonicalFile();
      File target = new File(base, name).getCanonicalFile();
      return target.getPath().startsWith(base.getPath() + File.separator);
   }
}
