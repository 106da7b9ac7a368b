/*
 * Feeds the article ViewPager. The page count is the article's length, each page title comes from
 * the article's titles list, and each page is a new MedicalencyclopediaArticleFragment for that
 * position, the article's current letter page and its alphabets.
 */
package com.renvofen.health.medicalencyclopedia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public final class MedicalencyclopediaArticlePagerAdapter extends FragmentStatePagerAdapter {
	final MedicalencyclopediaArticle article;
	 public MedicalencyclopediaArticlePagerAdapter(MedicalencyclopediaArticle medicalencyclopediaarticle, FragmentManager fm) {
		    super(fm);
		    article = medicalencyclopediaarticle;
		    
		  }
	 @Override
	  public final CharSequence getPageTitle(int position) {
		 // Copies the titles list into an array on every call and then indexes it, so position
		 // must be below the list's size.
		 String[] titlearr = new String[article.titles.size()];
		 titlearr = (String[]) article.titles.toArray(titlearr);
		 return titlearr[position];
	  }

	  @Override
	  public final int getCount() {
	    return article.length;
	  
	  }

	  @Override
	  public final Fragment getItem(int position) {
		  
		 return MedicalencyclopediaArticleFragment.newInstance(position,article.position,article.page,article.alphabets);
	  
	  }
	
	}
