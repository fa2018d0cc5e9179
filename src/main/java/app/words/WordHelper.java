/*
 * Static helpers that turn a German Word into text for display and quizzes. getArticledWordText
 * does the main work: it splits the word into forms, matches a leading der, die or das with an
 * optional second article in parentheses, and colors each article span. The other methods return
 * fixed German values (locale, ISO codes, default quiz mode), pick a text size from width against
 * screen height, or build a quiz prompt. isLegacyMode returns false, while buildPrompt takes its
 * legacy flag from the caller.
 */
package app.words;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.AppSettings;
import app.data.Language;
import model.Word2;
import quiz.QuizMode;
import res.Colors;
import res.Dimens;
import res.StringRes;
import settings.UserSettings;
import suggestions.SuggestionGroup;
import util.ScreenUtils;

import ru.prideren.data.entities.db.Word;

public class WordHelper {
    private static final Locale germanLocale = new Locale("de");
    // Article (der/die/das), an optional second article in parentheses, then the rest of the word
    private static final Pattern articlePattern = Pattern.compile("^((?i:der|die|das))(?:\\s+\\(((?i:der|die|das))\\))?(\\s+(?=[\\p{L}(]).+$)");

    public static boolean isLegacyMode() {
        return false;
    }

    /**
     * Delegates to the adaptive size, where the width is compared against the screen height.
     */
    public static float getTextSize(Context context, int widthInPixels) {
        return getAdaptiveTextSize(context, widthInPixels);
    }

    /**
     * Returns the medium dimension whatever the width.
     */
    public static float getMediumTextSize(Context context, int widthInPixels) {
        return context.getResources().getDimension(Dimens.text_size_medium);
    }

    public static float getAdaptiveTextSize(Context context, int widthInPixels) {
        int height = ScreenUtils.getScreenHeight(context);
        int id;
        // A width of 50 px on a 1000 px tall screen gives 0.05, which is at most 0.053, so
        // text_size_epic is used. A width of 60 px gives 0.06 and text_size_large.
        if ((float) widthInPixels / height <= 0.053f) {
            id = Dimens.text_size_epic;
        } else {
            id = Dimens.text_size_large;
        }
        return context.getResources().getDimension(id);
    }

    public static Locale getLocale(AppSettings settings) {
        // Returns German whatever the settings hold.
        return germanLocale;
    }

    public static String getIsoCode() {
        return "DEU";
    }

    public static String getIso3Code() {
        return "deu";
    }

    public static QuizItem.Prompt buildPrompt(boolean legacy, Language language, Word word, final UserSettings settings, Context context) {
        // With legacy set, the prompt carries the word text in the given language and that
        // language's lowercase code, so ENGLISH gives "eng". Otherwise it carries the German word
        // and "deu".
        return new QuizItem.Prompt(context.getString(StringRes.enter_word_here), Collections.singletonList(legacy ? language.getWordText(word) : word.getWord()), legacy ? language.getLowerCode() : getIso3Code());
    }

    public static SpannableStringBuilder getTranscriptionText(Word word, final UserSettings settings, Context context) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // When transcription is disabled, the builder is returned empty rather than null.
        if (settings.isTranscriptionEnabled()) {
            text.append(word.getTranscription(settings.getTranscriptionMode().getValue()));
        }
        return text;
    }

    /**
     * Word forms joined by commas, with German articles colored: der blue, die pink, das green.
     */
    public static SpannableStringBuilder getArticledWordText(Word word, final UserSettings settings, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Empty forms are skipped, and ", " is inserted only before the second and later non-empty
        // forms.
        for (String part : WordSplitter.split(word.getWord(), true, true)) {
            if (part.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(", ");
            }
            // Trace for "der (das) Joghurt": group 1 is "der", group 2 is "das", and group 3 is "
            // Joghurt" with its leading space. The builder gets "der" colored, then " (das)" with
            // only "das" colored, then " Joghurt". A form such as "Derby" does not match, because
            // whitespace must follow the article.
            Matcher matcher = articlePattern.matcher(part);
            if (matcher.find()) {
                String article = matcher.group(1);
                if (article != null) {
                    builder.append(article);
                    // Any article that is neither der nor die is das here, so it falls to green.
                    // The comparison ignores case, so "Der" is blue as well.
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, article.equalsIgnoreCase("der") ? Colors.mainBlue : (article.equalsIgnoreCase("die") ? Colors.mainPink : Colors.mainGreen))),
                            builder.length() - article.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String secondArticle = matcher.group(2);
                    if (secondArticle != null) {
                        builder.append(" (").append(secondArticle).append(")");
                        // The span ends one before the builder length to leave the closing
                        // parenthesis uncolored. Starting at length minus article length minus one
                        // puts the start on the article's first letter.
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, secondArticle.equalsIgnoreCase("der") ? Colors.mainBlue : (secondArticle.equalsIgnoreCase("die") ? Colors.mainPink : Colors.mainGreen))),
                                builder.length() - secondArticle.length() - 1, builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    String str = matcher.group(3);
                    if (str != null) {
                        builder.append(str);
                    }
                    continue;
                }
            }
            // Forms without a leading article are appended unchanged and uncolored.
            builder.append(part);
        }
        return builder;
    }

    public static SpannableStringBuilder getPlainWordText(Word word, final UserSettings settings, Context context) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Trims surrounding whitespace, unlike getWordText, which returns the raw string.
        text.append(word.getWord().trim());
        return text;
    }

    public static String getWordText(Word word, final UserSettings settings, Context context) {
        return word.getWord();
    }

    public static List<SuggestionGroup.Suggestion> noSuggestions(Context context, List<Word2> dbWords) {
        return Collections.emptyList();
    }

    public static QuizMode getDefaultQuizMode() {
        return QuizMode.WITH_WORD;
    }

    public static String getGoogleClientId() {
        return "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    }

    public static String getImageUrl() {
        return "https://app.example/api/word/image?src=pixabay&id=4065756";
    }
}
