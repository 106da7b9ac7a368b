/*
 * Fetches the topic list from the server. When connected, it saves the topicsListService response
 * as Topics.zip, walks its entries and saves each one under the files directory. It parses
 * Topics.json with Gson and deletes each extracted file. It returns null with no connection, an
 * empty list if no Topics.json entry is found, and whatever was built so far if an IOException
 * stops it.
 */
package com.renvofen.health.askdr;

import android.content.Context;

import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.ConnectionChecker;
import com.renvofen.health.storage.FileStorage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public final class TopicsLoader {

    public final ArrayList loadTopics(Context context) {

        ArrayList list = null;

        try {
            if (ConnectionChecker.isConnected(context)) {

                // Made before the network call, so a later IOException returns an empty list,
                // which OpLoadTask treats as loaded, not null.
                list = new ArrayList();

                DefaultHttpClient defaultHttpClient;

                BasicHttpParams basicHttpParams = new BasicHttpParams();

                // Waits up to 8000 ms for a pooled connection and 3000 ms to open one.
                ConnManagerParams.setTimeout(basicHttpParams, 8000L);

                HttpConnectionParams.setConnectionTimeout(basicHttpParams, 3000);

                defaultHttpClient = new DefaultHttpClient(basicHttpParams);

                InputStream stream = defaultHttpClient.execute(
                        new HttpGet(AppConfig.SERVER_URL + "topicsListService")).getEntity().getContent();

                // The zip is written to disk first and read back from there, not parsed straight
                // from the network stream.
                FileStorage.saveStream(context, "Topics.zip", stream);

                FileInputStream fileInputStream = FileStorage
                        .openInputFile(context, "Topics.zip");

                ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(
                        fileInputStream));
                while (true) {

                    ZipEntry zipEntry = zipInputStream.getNextEntry();

                    if (zipEntry == null) {
                        zipInputStream.close();
                        System.out.println("While compleated");
                        break;
                    }

                    System.out.println("inside while");
                    System.out.println("Name  : " + zipEntry.getName());

                    File filesDir = context.getFilesDir();
                    File localFile = new File(filesDir, zipEntry.getName());
                    // Entries whose canonical path falls outside the files directory, such as
                    // names with ../, are skipped unwritten.
                    if (!isInsideDirectory(filesDir, localFile)) {
                        continue;
                    }

                    // At this point the zip stream yields only the current entry's bytes.
                    FileStorage.saveStream(context, zipEntry.getName(), zipInputStream);

                    if (zipEntry.getName().equals("Topics.json")) {

                        Type localType = new TopicListType(this).getType();

                        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(
                                new FileReader(new File(context.getFilesDir(),
                                        zipEntry.getName())));

                        // If several Topics.json entries exist, the last one parsed replaces the
                        // list.
                        list = new com.google.gson.Gson().fromJson(jsonReader, localType);
                        jsonReader.close();

                        if (list != null) {
                            int count = list.size();
                            System.out.println("OP count  : " + count);
                        }
                    }

                    System.out.println("context.getFilesDir()  : " + context.getFilesDir());
                    // Each extracted entry is removed once handled; Topics.zip itself is kept.
                    localFile.delete();


                }

            }

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (ClientProtocolException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A trailing separator is added to the directory path, so /data/files/a passes for /data/files
     * while /data/files2/a does not.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
    }
}
