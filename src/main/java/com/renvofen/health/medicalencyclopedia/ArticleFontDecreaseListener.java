/*
 * Lowers the shared font size one step per click, large to medium or medium to small, then
 * rebuilds the article pager so pages use the new size. At small, a click changes nothing.
 */
package com.renvofen.health.medicalencyclopedia;

import android.view.View;

import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

final class ArticleFontDecreaseListener implements View.OnClickListener {
	 final MedicalencyclopediaArticle article;
	 ArticleFontDecreaseListener(MedicalencyclopediaArticle medicalencyclopediaarticle)
		{
		super();
		    article = medicalencyclopediaarticle;
		}     
	
    @Override
    public final void onClick(View v) {
        
        article.helpShown = true;
        if(FontSettings.fontSize.equals("medium"))
        {
          FontSettings.applyFontSize(article.getApplicationContext(), "small");
          article.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
          // Small is the lowest step, so the decrease icon is faded and the increase icon is
          // restored.
          article.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease_faded);  
          // Setting the adapter again makes the pager build its pages anew, and each page reads
          // FontSettings.bodyTextSize when built. The current tab position is then restored.
          article.viewPager.setAdapter(article.adapter);
          article.viewPager.setCurrentItem(article.tabs.position);
        }
        else if(FontSettings.fontSize.equals("large"))
        {
        	article.helpShown = true;
          FontSettings.applyFontSize(article.getApplicationContext(), "medium");
          article.viewPager.setAdapter(article.adapter);
          article.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
          article.viewPager.setCurrentItem(article.tabs.position);
        }
        
  
}
       
}
