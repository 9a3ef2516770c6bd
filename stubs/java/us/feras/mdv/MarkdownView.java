/* Stand-in for the MarkdownView library's MarkdownView (not served by any registry): a WebView that
 * turns Markdown (headings, paragraphs, bold, lists, links, images) into simple HTML and shows it. */
package us.feras.mdv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownView extends WebView {

    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*$");
    private static final Pattern BULLET = Pattern.compile("^[*+-]\\s+(.*)$");
    private static final Pattern NUMBERED = Pattern.compile("^\\d+\\.\\s+(.*)$");

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMarkdown(String txt) {
        loadDataWithBaseURL(null, toHtml(txt), "text/html", "UTF-8", null);
    }

    /**
     * Reads the text line by line. A blank line ends the open paragraph or list; HTML already in
     * the text is passed through unchanged, as Markdown allows.
     */
    static String toHtml(String markdown) {
        StringBuilder html = new StringBuilder("<html><body>");
        StringBuilder paragraph = new StringBuilder();
        // The tag of the list being written ("ul" or "ol"), or null when none is open.
        String list = null;
        for (String raw : (markdown == null ? "" : markdown).split("\r?\n")) {
            String line = raw.trim();
            Matcher heading = HEADING.matcher(line);
            Matcher bullet = BULLET.matcher(line);
            Matcher numbered = NUMBERED.matcher(line);
            String itemTag = bullet.matches() ? "ul" : numbered.matches() ? "ol" : null;
            if (line.isEmpty() || heading.matches() || itemTag != null) {
                if (paragraph.length() > 0) {
                    html.append("<p>").append(inline(paragraph.toString())).append("</p>");
                    paragraph.setLength(0);
                }
                if (list != null && !list.equals(itemTag)) {
                    html.append("</").append(list).append(">");
                    list = null;
                }
            }
            if (heading.matches()) {
                int level = heading.group(1).length();
                html.append("<h").append(level).append(">").append(inline(heading.group(2)))
                        .append("</h").append(level).append(">");
            } else if (itemTag != null) {
                if (list == null) {
                    list = itemTag;
                    html.append("<").append(list).append(">");
                }
                String item = bullet.matches() ? bullet.group(1) : numbered.group(1);
                html.append("<li>").append(inline(item)).append("</li>");
            } else if (!line.isEmpty()) {
                if (list != null) {
                    html.append("</").append(list).append(">");
                    list = null;
                }
                if (paragraph.length() > 0) {
                    paragraph.append(' ');
                }
                paragraph.append(line);
            }
        }
        if (paragraph.length() > 0) {
            html.append("<p>").append(inline(paragraph.toString())).append("</p>");
        }
        if (list != null) {
            html.append("</").append(list).append(">");
        }
        return html.append("</body></html>").toString();
    }

    /**
     * Images first, so that the link rule does not take the bracket part of an image.
     */
    private static String inline(String text) {
        return text.replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)\\)", "<img src=\"$2\" alt=\"$1\"/>")
                .replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>")
                .replaceAll("\\*\\*(.+?)\\*\\*", "<strong>$1</strong>")
                .replaceAll("__(.+?)__", "<strong>$1</strong>");
    }
}
