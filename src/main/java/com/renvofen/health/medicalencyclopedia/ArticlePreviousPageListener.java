/*
 * Moves the article pager one page back on click, keeping the shared tab position and the pager in
 * step. On the first page it shows a toast naming the current letter and stays put.
 */
package com.renvofen.health.medicalencyclopedia;

import android.view.View;
import android.widget.Toast;

final class ArticlePreviousPageListener implements View.OnClickListener{

final MedicalencyclopediaArticle article;
	ArticlePreviousPageListener(MedicalencyclopediaArticle medicalencyclopediaarticle){
		
			article = medicalencyclopediaarticle;
		
	}
			
		    @Override
		    public final void onClick(View v) {
		    
		    		
		    	    
		    	if (article.tabs.position == 0)
		        {
		        	// The letter is looked up from alphabets at the article's page index.
		        	Toast.makeText(article.getApplicationContext(), "You are viewing first page starting with "+article.alphabets[article.page], Toast.LENGTH_SHORT).show();
		        }
		   
		        	if(article.tabs.position != 0)
		        	article.tabs.position = article.tabs.position -1;
		    
		        	// This runs on every click, so at index 0 it only re-selects page 0.
		        	article.viewPager.setCurrentItem(article.tabs.position);
		    
		    }

			
	

}
