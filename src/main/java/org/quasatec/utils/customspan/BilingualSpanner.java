/*
 * Renders mixed English and Malayalam text in a TextView with a separate typeface for each
 * language, using marker tags embedded in the text. applySpans reads the view's text, records
 * where each tag occurs, strips every tag, then maps the recorded offsets onto the stripped text
 * by subtracting the lengths of the tags removed before them. Consecutive tag positions become
 * alternating English and Malayalam ranges, each running up to the next tag or the end of the
 * text. The ranges become CustomTypefaceSpan objects on a SpannableString that replaces the view's
 * text, and all four setters must be called first or applySpans throws SpanException.
 */
package org.quasatec.utils.customspan;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class BilingualSpanner {
    /**
     * Holds the view's text at the start of applySpans and the tag-stripped text after it; it is
     * overwritten on every call.
     */
    private String text;
    private Typeface malayalamTypeface;
    private Typeface englishTypeface;
    private String malayalamTag;
    private String englishTag;

    public final void setMalayalamTypeface(Typeface malayalamTypeface) {
        this.malayalamTypeface = malayalamTypeface;
    }

    public final void setEnglishTypeface(Typeface englishTypeface) {
        this.englishTypeface = englishTypeface;
    }

    public final void setEnglishTag(String englishTag) {
        this.englishTag = englishTag;
    }

    public final void setMalayalamTag(String malayalamTag) {
        this.malayalamTag = malayalamTag;
    }

    /**
     * Tags are expected to alternate, starting with whichever language's tag occurs first, because
     * the offset arithmetic below counts removed tags on that assumption.
     */
    public final void applySpans(TextView textView) throws SpanException {
        if (textView == null) {
            throw new SpanException("TextView tag canot be null");
        }
        if (textView.getText() == null) {
            throw new SpanException("TextView must contain value");
        }
        if (malayalamTag == null) {
            throw new SpanException("Malayalam tag canot be null");
        }
        if (englishTag == null) {
            throw new SpanException("English tag canot be null");
        }
        if (malayalamTypeface == null) {
            throw new SpanException("Malayalam font canot be null");
        }
        if (englishTypeface == null) {
            throw new SpanException("English font canot be null");
        }
        if (textView.getText() != null) {
            // Only this field is changed when the tags are stripped; the view keeps its tagged
            // text until the final setText.
            text = textView.getText().toString();
        }

        int eng_tag_length = englishTag.length();
        int malay_tag_length = malayalamTag.length();
        int start_counter = -1;

        ArrayList<Integer> eng_start = new ArrayList<Integer>();
        ArrayList<Integer> mal_start = new ArrayList<Integer>();
        ArrayList<Integer> eng_indexes = new ArrayList<Integer>();
        ArrayList<Integer> mal_indexes = new ArrayList<Integer>();
        ArrayList<SpanRange> eng_ranges = new ArrayList<SpanRange>();
        ArrayList<SpanRange> mal_ranges = new ArrayList<SpanRange>();

        //get all eng_tags
        while ((start_counter = this.text.indexOf(this.englishTag, start_counter + 1)) != -1) {
            System.out.println("english starts " + start_counter);
            eng_start.add(start_counter);
        }

        //get all Mal_tags
        start_counter = -1;
        while ((start_counter = this.text.indexOf(this.malayalamTag, start_counter + 1)) != -1) {
            System.out.println("malayalam starts " + start_counter);
            mal_start.add(start_counter);
        }

        System.out.println("number of english starts : " + eng_start.size());
        System.out.println("number of malayalam_start  : " + mal_start.size());

        // replace all tags with an empty string
        this.text = this.text.replaceAll(Pattern.quote(this.englishTag) + "|" + Pattern.quote(this.malayalamTag), "");
        // Becomes the end offset of whichever run is last in the text.
        int finalTextLength = this.text.length();
        System.out.println("finalTextLength  : " + finalTextLength);

        int eng_starts_size = eng_start.size();
        int mal_starts_size = mal_start.size();
        int first_eng_start = Integer.MAX_VALUE;
        boolean inside_if_flag = false;
        // With no English tags the first English start stays past every Malayalam start.
        if (eng_starts_size > 0) {
            first_eng_start = eng_start.get(0);
        }

        // Stays 0 only when there are no Malayalam tags, and then inside_if_flag forces the
        // English-first branch regardless of the comparison below.
        int first_mal_start = 0;
        if (mal_starts_size > 0) {
            first_mal_start = mal_start.get(0);
        } else {
            inside_if_flag = true;
        }

        System.out.println("");

        // Chooses the English-first layout when the first English tag comes before the first
        // Malayalam tag, or when there are no Malayalam tags; text with no tags at all takes this
        // branch and gets no spans.
        if ((first_eng_start < first_mal_start) || inside_if_flag) {

            //do stuff for all the english tags
            int counter = 1;
            for (int i : eng_start) {
                // A tag at offset 0 has nothing removed before it, so it maps directly to 0.
                if (i != 0) {
                    // subtract the lengths of the tags removed before this position
                    int actual_index = i - (((counter - 1) * eng_tag_length) + ((counter - 1) * malay_tag_length));
                    System.out.println("setting ae index  : " + actual_index);
                    eng_indexes.add(actual_index);
                } else {
                    System.out.println("setting ae index ON : 0");
                    eng_indexes.add(0);
                }
                counter++;
            }

            //do stuff for all Mal_tags
            counter = 1;
            for (int i : mal_start) {
                if (i != 0) {
                    // The k-th Malayalam tag is preceded by k English tags and k-1 Malayalam tags;
                    // with both tags as "<e>" and "<m>" in "<e>ab<m>cd<e>ef", the Malayalam tag at
                    // 5 maps to 5 - 3 = 2 in "abcdef".
                    int actual_index = i - ((counter * eng_tag_length) + ((counter - 1) * malay_tag_length));
                    System.out.println("setting am index  : " + actual_index);
                    mal_indexes.add(actual_index);
                } else {
                    System.out.println("setting am index ON : 0");
                    mal_indexes.add(0);
                }
                counter++;
            }

            //do all the opertions on whichever list is larger
            int step_count = eng_indexes.size();
            inside_if_flag = false;
            // The loop runs once per entry of the longer list; inside_if_flag is reused here to
            // mean both lists have the same size, so the last following run can extend to the end
            // of the text.
            if (step_count > mal_indexes.size()) {
                step_count = eng_indexes.size();
            } else if (step_count < mal_indexes.size()) {
                step_count = mal_indexes.size();
            } else {
                inside_if_flag = true;
            }
            System.out.println("inside if & counter : " + step_count);
            for (int i = 0; i < step_count; i++) {

                System.out.println("inside for : " + i);

                // Fresh range objects are made on each pass because each one added to a list must
                // keep its own offsets.
                SpanRange malRange = new SpanRange(this);
                SpanRange engRange = new SpanRange(this);
                int leadEnd = 0;
                int followEnd = 0;
                int followStart = 0;

                // Each pass forms an English run from the i-th English start to the i-th Malayalam
                // start, and a Malayalam run from there to the next English start.
                int leadStart = eng_indexes.get(i);//english_start
                if (mal_indexes.size() > i) {//adding to malayalam start
                    leadEnd = mal_indexes.get(i);//mal_start
                    followStart = mal_indexes.get(i);

                    // In the "<e>ab<m>cd<e>ef" example, pass 0 gives English [0,2] and Malayalam
                    // [2,4] ending at English index 4; pass 1 has no Malayalam partner, so English
                    // runs [4,6].
                    if (eng_indexes.size() > (i + 1)) {
                        followEnd = eng_indexes.get(i + 1);
                    } else if (inside_if_flag) {
                        followEnd = finalTextLength;
                    } else {
                        followEnd = -1;
                        followStart = -1;
                    }
                } else {
                    // No Malayalam tag follows this English start, so the English run extends to
                    // the end of the stripped text.
                    leadEnd = finalTextLength;
                    followEnd = -1;
                    followStart = -1;
                }

                engRange.start = leadStart;
                engRange.end = leadEnd;

                eng_ranges.add(engRange);
                // A negative followStart means no Malayalam run follows this English one, so none is
                // added.
                if (followStart >= 0) {
                    malRange.start = followStart;
                    malRange.end = followEnd;
                    mal_ranges.add(malRange);

                }
            }
        } else { //if Mal_tag are first

            //do stuff for all Mal_tags
            int counter = 1;
            for (int i : mal_start) {
                if (i != 0) {
                    // subtract the lengths of the tags removed before this position
                    int actual_index = i - (((counter - 1) * eng_tag_length) + ((counter - 1) * malay_tag_length));
                    System.out.println("setting am index  : " + actual_index);
                    mal_indexes.add(actual_index);
                } else {
                    System.out.println("setting am index ON : 0");
                    mal_indexes.add(0);
                }
                counter++;
            }

            //do stuff for all the english tags
            counter = 1;
            for (int i : eng_start) {
                if (i != 0) {
                    // With Malayalam first, the k-th English tag is preceded by k-1 English tags
                    // and k Malayalam tags.
                    int actual_index = i - (((counter - 1) * eng_tag_length) + (counter * malay_tag_length));
                    System.out.println("setting ae index  : " + actual_index);
                    eng_indexes.add(actual_index);
                } else {
                    System.out.println("setting ae index ON : 0");
                    mal_indexes.add(0);
                }
                counter++;
            }

            //do all the opertions on whichever list is larger
            int step_count = mal_indexes.size();
            inside_if_flag = false;
            if (step_count > eng_indexes.size()) {
                step_count = mal_indexes.size();
            } else if (step_count < eng_indexes.size()) {
                step_count = eng_indexes.size();
            } else {
                inside_if_flag = true;
            }
            System.out.println("inside if & counter : " + step_count);
            for (int i = 0; i < step_count; i++) {

                System.out.println("inside for : " + i);

                SpanRange malRange = new SpanRange(this);
                SpanRange engRange = new SpanRange(this);
                int leadEnd = 0;
                int followEnd = 0;
                int followStart = 0;
                // This loop mirrors the English-first one with the roles swapped: Malayalam runs
                // lead and English runs follow.
                int leadStart = mal_indexes.get(i);

                if (eng_indexes.size() > i) {//add to english
                    leadEnd = eng_indexes.get(i);
                    followStart = eng_indexes.get(i);

                    if (mal_indexes.size() > (i + 1)) {
                        followEnd = mal_indexes.get(i + 1);
                    } else if (inside_if_flag) {
                        followEnd = finalTextLength;
                    } else {
                        followEnd = -1;
                        followStart = -1;
                    }
                } else {
                    leadEnd = finalTextLength;
                    followEnd = -1;
                    followStart = -1;
                }

                malRange.start = leadStart;
                malRange.end = leadEnd;
                mal_ranges.add(malRange);

                // A negative followStart means no English run follows this Malayalam one, so the
                // prepared range is dropped.
                if (followStart >= 0) {
                    engRange.start = followStart;
                    engRange.end = followEnd;
                    eng_ranges.add(engRange);
                }
            }
        }

        // Spans are placed on the stripped text, so every range must use offsets after tag
        // removal.
        Spannable sbt = new SpannableString(this.text);
        System.out.println("English span ////////////// ");

        for (SpanRange i : eng_ranges) {
            System.out.println(i.start + " : " + i.end);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a run outside that
            // run's typeface.
            sbt.setSpan(new CustomTypefaceSpan("sans-serif", this.englishTypeface), i.start, i.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        System.out.println("Malyalam span ////////////// ");
        for (SpanRange i : mal_ranges) {
            System.out.println(i.start + " : " + i.end);
            sbt.setSpan(new CustomTypefaceSpan("sans-serif", this.malayalamTypeface), i.start, i.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Replaces the tagged text with the stripped, styled text; the view keeps no tags after
        // this call.
        textView.setText(sbt);
    }
}
