/*
 * Animated hand pointer that, once active, bobs by itself on each update by a fixed step per axis
 * and reverses at a travel bound; it can also run a one-off move task through addAnimation.
 */
package unnamed;

public final class HandCursor extends AnimatedSprite {
    private Point bounds = new Point(50, 50);
    private Point speed;
    private Point travel = new Point(0, 0);
    private Point direction = new Point(1, 1);

    public HandCursor() {
        super("/game/graphic/ui/hand.png", 0, 0, 100, 100);
        speed = new Point(10, 10);
        setStyle(Anchor.LEFT, Alignment.CENTER);
        add("DRAW", new int[] {0, 1}, 4);
        selectEntry("DRAW");
        active = false;
    }

    public final void setBoundsAndSpeed(int boundX, int boundY, int speedX, int speedY) {
        bounds.set(boundX, boundY);
        speed.set(speedX, speedY);
    }

    public final void placeAt(int x, int y) {
        // The hand is anchored by its left edge 20 pixels left of the given point.
        setPosition(x - 20, y);
    }

    public final void update() {
        // Travel counts up to the bound; there the direction flips and the count
        // starts again, so the hand bobs back and forth.
        if (travel.x < bounds.x) {
            travel.x += speed.x;
        } else {
            direction.x = -direction.x;
            travel.x = 0;
        }

        if (travel.y < bounds.y) {
            travel.y += speed.y;
        } else {
            direction.y = -direction.y;
            travel.y = 0;
        }

        // With the default bound 50 and speed 10, travel reaches 50 after five moves, and the
        // sixth update flips the direction, so each way covers six moves of 10 pixels.
        movePosition(speed.x * direction.x, speed.y * direction.y);
        super.update();
    }

    public final void addAnimation(int duration, int dx, int dy, Action callback) {
        setTask(MoveAction.create(duration, dx, dy, callback), true);
    }
}
