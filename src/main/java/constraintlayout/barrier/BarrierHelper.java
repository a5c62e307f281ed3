/*
 * Places a barrier line at the outer edge of a group of widgets, either directly from positions
 * the widgets already have or through rows added to a constraint solver. barrierType picks the
 * edge: 0 left, 1 right, 2 top, 3 bottom. addToSolver first creates solver variables for the
 * barrier's four anchors and then calls resolveBarrier. If every counted widget is already
 * resolved, the barrier is pinned with equality constants and nothing else is added. Otherwise
 * each counted widget gets an inequality row and an equality of chosen strength against the
 * barrier, and the barrier is collapsed to zero thickness and tied to the parent. The resolved
 * flag is set by resolveBarrier and cleared by addToSolver once it has been used.
 */
package constraintlayout.barrier;

import app.altevio.ui.TextBuilder;
import text.Concat;
import solver.ConstraintSolver;
import solver.EquationVariable;
import solver.SolverRow;

public class BarrierHelper extends WidgetGroupHelper {
    /**
     * Indexes both this barrier's anchors and each widget's anchors in addToSolver, and selects
     * the AnchorSide in resolveBarrier; a value outside 0..3 makes addToSolver stop after creating
     * the anchor variables.
     */
    private int barrierType = 0;
    /**
     * When false, a widget is counted only if its isGoneAllowed returns true; the same filter is
     * applied in solving, resolving and applyGoneFlags.
     */
    private boolean allowsGoneWidgets = true;
    /**
     * Added to the resolved edge position and to the per-widget distances in the solver rows.
     */
    private int margin = 0;
    /**
     * Set only by resolveBarrier; addToSolver clears it after using it, so the next solve resolves
     * again instead of reusing an old position.
     */
    boolean resolved = false;

    @Override
    public void addToSolver(ConstraintSolver system, boolean optimize) {
        // Puts the anchors in the order left, right, top, bottom, so that index equals barrierType
        // and anchors[type] is the barrier's own side.
        this.anchors[0] = super.leftAnchor;
        this.anchors[2] = super.topAnchor;
        this.anchors[1] = super.rightAnchor;
        this.anchors[3] = super.bottomAnchor;

        // Runs before the type check, so all four anchors have variables even when barrierType is
        // out of range.
        for (int index = 0; index < this.anchors.length; ++index) {
            this.anchors[index].solverVariable = system.createObjectVariable(this.anchors[index]);
        }

        int type = this.barrierType;
        if (type >= 0) {
            if (type < 4) {
                WidgetAnchor baseAnchor = this.anchors[type];
                // resolved may already be true from an explicit resolveBarrier call, in which case
                // the widgets are not checked again.
                if (!this.resolved) {
                    this.resolveBarrier();
                }

                if (this.resolved) {
                    // Both anchors of the active axis are pinned to the same value, which gives
                    // the barrier zero width (left and right) or zero height (top and bottom).
                    this.resolved = false;
                    type = this.barrierType;
                    if (type != 0 && type != 1) {
                        if (type == 2 || type == 3) {
                            system.addEqualityConstant(super.topAnchor.solverVariable, super.verticalPosition);
                            system.addEqualityConstant(super.bottomAnchor.solverVariable, super.verticalPosition);
                        }
                    } else {
                        system.addEqualityConstant(super.leftAnchor.solverVariable, super.horizontalPosition);
                        system.addEqualityConstant(super.rightAnchor.solverVariable, super.horizontalPosition);
                    }
                    return;
                }

                // looks for a widget stretched between both anchors along the barrier's axis
                boolean hasMatchConstraintWidgets = false;
                for (int index = 0; index < super.widgetCount; ++index) {
                    LayoutWidget widget = super.widgets[index];
                    if (this.allowsGoneWidgets || widget.isGoneAllowed()) {
                        type = this.barrierType;
                        // A match here is only used to weaken the equality strength further down,
                        // from 5 to 4; it does not exclude the widget.
                        if ((type == 0 || type == 1) && widget.getHorizontalDimensionBehaviour() == 3 && widget.leftAnchor.target != null && widget.rightAnchor.target != null) {
                            hasMatchConstraintWidgets = true;
                            break;
                        }
                        type = this.barrierType;
                        if ((type == 2 || type == 3) && widget.getVerticalDimensionBehaviour() == 3 && widget.topAnchor.target != null && widget.bottomAnchor.target != null) {
                            hasMatchConstraintWidgets = true;
                            break;
                        }
                    }
                }

                boolean horizontalConnected;
                // Counts as connected when either anchor on that axis has a connection.
                if (!super.leftAnchor.isConnected() && !super.rightAnchor.isConnected()) {
                    horizontalConnected = false;
                } else {
                    horizontalConnected = true;
                }

                boolean verticalConnected;
                if (!super.topAnchor.isConnected() && !super.bottomAnchor.isConnected()) {
                    verticalConnected = false;
                } else {
                    verticalConnected = true;
                }

                boolean applyEquality;
                // Example: a type 1 barrier whose left or right anchor is connected and which has
                // no stretched widget gets strength 5; a stretched widget, or no connection on the
                // barrier's axis, gives 4.
                if (!hasMatchConstraintWidgets) {
                    type = this.barrierType;
                    applyEquality = type == 0 && horizontalConnected || type == 2 && verticalConnected || type == 1 && horizontalConnected || type == 3 && verticalConnected;
                } else {
                    applyEquality = false;
                }

                int strength;
                if (applyEquality) {
                    strength = 5;
                } else {
                    strength = 4;
                }

                for (int index = 0; index < super.widgetCount; ++index) {
                    LayoutWidget widget = super.widgets[index];
                    boolean allowed;
                    if (this.allowsGoneWidgets) {
                        allowed = true;
                    } else if (widget.isGoneAllowed()) {
                        allowed = true;
                    } else {
                        allowed = false;
                    }

                    if (allowed) {
                        // Uses the widget's anchor on the same side as the barrier and stores the
                        // new variable back on that anchor, replacing any variable it had before.
                        EquationVariable widgetVariable = system.createObjectVariable(widget.anchors[this.barrierType]);
                        WidgetAnchor[] widgetAnchors = widget.anchors;
                        type = this.barrierType;
                        widgetAnchors[type].solverVariable = widgetVariable;
                        int anchorMargin;
                        // The widget's own anchor margin counts only when that anchor targets this
                        // barrier; otherwise it adds 0.
                        if (widgetAnchors[type].target != null && widgetAnchors[type].target.owner == this) {
                            anchorMargin = widgetAnchors[type].margin + 0;
                        } else {
                            anchorMargin = 0;
                        }

                        // Right and bottom barriers (1, 3) add a greater-than row with distance
                        // margin plus anchor margin, and left and top barriers (0, 2) add a
                        // lower-than row with distance margin minus anchor margin. For example,
                        // margin 8 and anchor margin 4 give 12 and 4.
                        if (type != 0 && type != 2) {
                            EquationVariable barrierVariable = baseAnchor.solverVariable;
                            int distance = this.margin + anchorMargin;
                            SolverRow row = system.createRow();
                            EquationVariable slack = system.createSlackVariable();
                            slack.strength = 0;
                            row.createRowGreaterThan(barrierVariable, widgetVariable, slack, distance);
                            system.addConstraint(row);
                        } else {
                            EquationVariable barrierVariable = baseAnchor.solverVariable;
                            int distance = this.margin - anchorMargin;
                            SolverRow row = system.createRow();
                            EquationVariable slack = system.createSlackVariable();
                            slack.strength = 0;
                            row.createRowLowerThan(barrierVariable, widgetVariable, slack, distance);
                            system.addConstraint(row);
                        }

                        // Every counted widget also gets an equality at offset margin plus anchor
                        // margin, using the strength chosen above.
                        system.addEquality(baseAnchor.solverVariable, widgetVariable, this.margin + anchorMargin, strength);
                    }
                }

                // For each type the barrier's two anchors on the active axis are made equal at
                // strength 8, and the barrier is tied at strength 4 to the parent's opposite edge.
                // A final strength-0 equality then links it to the parent's same-side edge.
                type = this.barrierType;
                EquationVariable source;
                EquationVariable target;
                if (type == 0) {
                    system.addEquality(super.rightAnchor.solverVariable, super.leftAnchor.solverVariable, 0, 8);
                    system.addEquality(super.leftAnchor.solverVariable, this.parent.rightAnchor.solverVariable, 0, 4);
                    source = super.leftAnchor.solverVariable;
                    target = this.parent.leftAnchor.solverVariable;
                } else if (type == 1) {
                    system.addEquality(super.leftAnchor.solverVariable, super.rightAnchor.solverVariable, 0, 8);
                    system.addEquality(super.leftAnchor.solverVariable, this.parent.leftAnchor.solverVariable, 0, 4);
                    source = super.leftAnchor.solverVariable;
                    target = this.parent.rightAnchor.solverVariable;
                } else if (type == 2) {
                    system.addEquality(super.bottomAnchor.solverVariable, super.topAnchor.solverVariable, 0, 8);
                    system.addEquality(super.topAnchor.solverVariable, this.parent.bottomAnchor.solverVariable, 0, 4);
                    source = super.topAnchor.solverVariable;
                    target = this.parent.topAnchor.solverVariable;
                } else {
                    if (type != 3) {
                        return;
                    }

                    system.addEquality(super.topAnchor.solverVariable, super.bottomAnchor.solverVariable, 0, 8);
                    system.addEquality(super.topAnchor.solverVariable, this.parent.topAnchor.solverVariable, 0, 4);
                    source = super.topAnchor.solverVariable;
                    target = this.parent.bottomAnchor.solverVariable;
                }

                system.addEquality(source, target, 0, 0);
            }
        }
    }

    /**
     * Succeeds only when the group is non-empty and every counted widget is resolved: isResolved
     * is checked for types 0 and 1, and isResolvedAtLayout for types 2 and 3. On failure it
     * returns false and changes nothing.
     */
    public boolean resolveBarrier() {
        AnchorSide bottom = AnchorSide.BOTTOM;

        AnchorSide top = AnchorSide.TOP;

        AnchorSide right = AnchorSide.RIGHT;

        AnchorSide left = AnchorSide.LEFT;
        boolean allResolved = true;

        for (int index = 0; index < super.widgetCount; ++index) {
            LayoutWidget widget = super.widgets[index];
            if (this.allowsGoneWidgets || widget.isGoneAllowed()) {
                int type = this.barrierType;
                if (type == 0 || type == 1) {
                    if (!widget.isResolved()) {
                        allResolved = false;
                    }
                } else if ((type == 2 || type == 3) && !widget.isResolvedAtLayout()) {
                    allResolved = false;
                }
            }
        }

        // If widgetCount is positive but no widget passes the filter, position stays 0 and the
        // barrier lands at margin.
        if (allResolved && super.widgetCount > 0) {
            int position = 0;
            boolean initialized = false;

            for (int index = 0; index < super.widgetCount; ++index) {
                LayoutWidget widget = super.widgets[index];
                if (this.allowsGoneWidgets || widget.isGoneAllowed()) {
                    // The first counted widget seeds the value, because a min taken from the
                    // starting 0 would stay at 0 for any positive edge. For example, left edges 40
                    // and 25 give 25.
                    if (!initialized) {
                        int type = this.barrierType;
                        if (type == 0) {
                            position = widget.getAnchor(left).getPosition();
                        } else if (type == 1) {
                            position = widget.getAnchor(right).getPosition();
                        } else if (type == 2) {
                            position = widget.getAnchor(top).getPosition();
                        } else if (type == 3) {
                            position = widget.getAnchor(bottom).getPosition();
                        }

                        initialized = true;
                    }

                    int type = this.barrierType;
                    if (type == 0) {
                        position = Math.min(position, widget.getAnchor(left).getPosition());
                    } else if (type == 1) {
                        position = Math.max(position, widget.getAnchor(right).getPosition());
                    } else if (type == 2) {
                        position = Math.min(position, widget.getAnchor(top).getPosition());
                    } else if (type == 3) {
                        position = Math.max(position, widget.getAnchor(bottom).getPosition());
                    }
                }
            }

            // Example: a right barrier over right edges 120 and 150 with margin 8 gives 158, which
            // is used as both bounds.
            int finalPosition = position + this.margin;
            int type = this.barrierType;
            // Only types 0 and 1 set horizontal bounds; every other value, including out-of-range
            // ones, sets vertical bounds.
            if (type != 0 && type != 1) {
                this.setVerticalBounds(finalPosition, finalPosition);
            } else {
                this.setHorizontalBounds(finalPosition, finalPosition);
            }

            this.resolved = true;
            return true;
        }

        return false;
    }

    public boolean getAllowsGoneWidgets() {
        return this.allowsGoneWidgets;
    }

    public int getBarrierType() {
        return this.barrierType;
    }

    public int getMargin() {
        return this.margin;
    }

    // 0 for left/right barriers, 1 for top/bottom, -1 otherwise
    public int getBarrierOrientation() {
        int type = this.barrierType;
        if (type != 0 && type != 1) {
            return type != 2 && type != 3 ? -1 : 1;
        } else {
            return 0;
        }
    }

    /**
     * Passes 0 for horizontal barriers and 1 for vertical ones, the same values
     * getBarrierOrientation returns; an out-of-range type marks no widget.
     */
    protected void applyGoneFlags() {
        for (int index = 0; index < super.widgetCount; ++index) {
            LayoutWidget widget = super.widgets[index];
            boolean allowed;
            if (this.allowsGoneWidgets) {
                allowed = true;
            } else if (widget.isGoneAllowed()) {
                allowed = true;
            } else {
                allowed = false;
            }

            if (allowed) {
                int type = this.barrierType;
                if (type != 0 && type != 1) {
                    if (type == 2 || type == 3) {
                        widget.setBarrierGone(1, true);
                    }
                } else {
                    widget.setBarrierGone(0, true);
                }
            }
        }
    }

    public void setAllowsGoneWidgets(boolean allowsGoneWidgets) {
        this.allowsGoneWidgets = allowsGoneWidgets;
    }

    public void setBarrierType(int barrierType) {
        this.barrierType = barrierType;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Both resolution queries report the same flag, so a barrier that groups this one sees it as
     * resolved only between resolveBarrier and the next addToSolver.
     */
    @Override
    public boolean isResolved() {
        return this.resolved;
    }

    @Override
    public boolean isResolvedAtLayout() {
        return this.resolved;
    }

    /**
     * Always true, so this barrier is counted even by an enclosing barrier whose allowsGoneWidgets
     * is false.
     */
    @Override
    public boolean isGoneAllowed() {
        return true;
    }

    @Override
    public String toString() {
        // Produces the form "[Barrier] name {a, b}" from the debug names, with members in array
        // order.
        String text = TextBuilder.create("[Barrier] ").append(this.getDebugName()).append(" {").toString();
        for (int index = 0; index < super.widgetCount; ++index) {
            LayoutWidget widget = super.widgets[index];
            if (index > 0) {
                text = Concat.concat(text, ", ");
            }

            text = TextBuilder.create(text).append(widget.getDebugName()).toString();
        }

        return Concat.concat(text, "}");
    }
}
