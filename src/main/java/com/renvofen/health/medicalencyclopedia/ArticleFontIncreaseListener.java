/*
 * Raises the shared font size one step per click, medium to large or small to medium, then
 * rebuilds the article pager so pages pick up the new size. At large, a click changes nothing.
 */
package com.renvofen.health.medicalencyclopedia;

import android.view.View;

import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

final class ArticleFontIncreaseListener implements View.OnClickListener {
	 final MedicalencyclopediaArticle article;
	 ArticleFontIncreaseListener(MedicalencyclopediaArticle medicalencyclopediaarticle)
		{
		super();
		    article = medicalencyclopediaarticle;
		}	     
	
        @Override
        public final void onClick(View v) {
        
        if(FontSettings.fontSize.equals("medium"))
        {
          article.helpShown = true;
          FontSettings.applyFontSize(article.getApplicationContext(), "large");
           article.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
          // Large is the top step, so the increase icon is faded and the decrease icon is
          // restored.
          article.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase_faded);  
          article.viewPager.setAdapter(article.adapter);
          article.viewPager.setCurrentItem(article.tabs.position);
        }
        else if(FontSettings.fontSize.equals("small"))
        {
        	article.helpShown = true;
          FontSettings.applyFontSize(article.getApplicationContext(), "medium");
          article.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
          
         
          // The adapter is set again so pages are rebuilt at the new text size. The pager is then
          // moved back to the shared tab position.
          article.viewPager.setAdapter(article.adapter);
          article.viewPager.setCurrentItem(article.tabs.position);
        }
         
          }
        
  
}
