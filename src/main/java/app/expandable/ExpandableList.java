package app.expandable;

/** Data of a two-level list: groups, each with its children. */
public abstract class ExpandableList {
    public static abstract class Group {
    }

    public static abstract class Child {
    }

    public abstract int getGroupCount();

    public abstract Group getGroup(int groupPosition);

    public abstract Child getChild(int groupPosition, int childPosition);
}
