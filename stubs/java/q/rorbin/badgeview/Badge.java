// Stand-in for the BadgeView library (q.rorbin): the badge type; the app only declares a list of
// them and never creates one, so no members are needed.
package q.rorbin.badgeview;

public interface Badge {
}
