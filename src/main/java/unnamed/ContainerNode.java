/*
 * Widget that owns an ordered child list and keeps each child's parent link in step with it. It
 * passes draw and refresh down the tree, drawing itself before its children.
 */
package unnamed;

import java.util.ArrayList;

public class ContainerNode extends ConstraintWidget {
  public ArrayList<ConstraintWidget> children = new ArrayList<>();

  public ContainerNode() {}

  public ContainerNode(int i, int i2, int i3, int i4) {
    super(i, i2, i3, i4);
  }

  public ContainerNode(int i, int i2) {
    super(i, i2);
  }

  /**
   * Appends first, then detaches the child from any previous parent and resets it. That old parent
   * is cast to ContainerNode, so any other parent type throws ClassCastException.
   */
  public final void addChild(ConstraintWidget constraintWidget) {
    this.children.add(constraintWidget);
    ConstraintWidget constraintWidget2 = constraintWidget.parent;
    if (constraintWidget2 != null) {
      ((ContainerNode) constraintWidget2).children.remove(constraintWidget);
      constraintWidget.reset();
    }
    constraintWidget.parent = this;
  }

  @Override
  public void reset() {
    this.children.clear();
    super.reset();
  }

  @Override
  public final void draw(DrawContext context) {
    super.draw(context);
    int size = this.children.size();
    for (int i = 0; i < size; i++) {
      this.children.get(i).draw(context);
    }
  }

  /**
   * Recurses depth first, and only into children that are containers.
   */
  public void refresh() {
    ArrayList<ConstraintWidget> arrayList = this.children;
    if (arrayList == null) {
      return;
    }
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ConstraintWidget constraintWidget = this.children.get(i);
      if (constraintWidget instanceof ContainerNode) {
        ((ContainerNode) constraintWidget).refresh();
      }
    }
  }
}
