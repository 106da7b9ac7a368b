/*
 * Moves the article pager one page forward on click, keeping the shared tab position and the pager
 * in step. On the last page it shows a toast naming the current letter and stays put.
 */
package com.renvofen.health.medicalencyclopedia;

import android.view.View;
import android.widget.Toast;

final class ArticleNextPageListener implements View.OnClickListener{

	final MedicalencyclopediaArticle article;
	ArticleNextPageListener(MedicalencyclopediaArticle medicalencyclopediaarticle){
		
			article = medicalencyclopediaarticle;
		
	}
		    @Override
		    public final void onClick(View v) {
		    
		    	// The last index is length-1; for example, with length 5 the last page is index 4.
		    	if (article.tabs.position == (article.length-1))
        {
        	Toast.makeText(article.getApplicationContext(), "You are viewing last page starting with "+article.alphabets[article.page], Toast.LENGTH_SHORT).show();
        }
		   
        	if(article.tabs.position != (article.length-1))
        	article.tabs.position = article.tabs.position +1;
		    
		  				
		    // This runs on every click, so at the last page it only re-selects the same item.
		    article.viewPager.setCurrentItem(article.tabs.position);
		    }

			
	

}
