/*
 * Builds the whole two-level list once, in the constructor, from the FAQ response. Each FaqItem
 * becomes a Question that holds one Answer carrying the same id. The getters index groupItems
 * directly, so a position outside the list throws IndexOutOfBoundsException.
 */
package app.expandable;

import java.util.ArrayList;
import java.util.List;

import app.api.response.FaqListResponse;

/** The FAQ as a two-level list: each question is a group whose one child is its answer. */
public class FaqAdapter extends ExpandableList {
    public static class Question extends Group {
        public final long id;
        public final String text;
        /**
         * Only the constructor loop adds to children, one Answer per question, so 0 is the only
         * valid childPosition.
         */
        public final List<Answer> children = new ArrayList<>();

        Question(long id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    public static class Answer extends Child {
        public final long id;
        public final String text;

        Answer(long id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    public final List<Question> groupItems = new ArrayList<>();

    /**
     * Groups keep the response order, and duplicate items become separate groups; a null list
     * throws NullPointerException in the loop.
     */
    public FaqAdapter(List<FaqListResponse.FaqItem> items) {
        for (FaqListResponse.FaqItem item : items) {
            Question question = new Question(item.id, item.question);
            question.children.add(new Answer(item.id, item.answer));
            groupItems.add(question);
        }
    }

    @Override
    public int getGroupCount() {
        return groupItems.size();
    }

    @Override
    public Question getGroup(int groupPosition) {
        return groupItems.get(groupPosition);
    }

    @Override
    public Answer getChild(int groupPosition, int childPosition) {
        return groupItems.get(groupPosition).children.get(childPosition);
    }
}
