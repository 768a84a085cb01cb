package github.com.gengyoubo.sscnf.client.render;

// Anchors number the cells of a 3x3 screen grid, row by row, starting at 1.
public final class HudPosition
{
    private HudPosition()
    {
    }

    /**
     * Column from position: 1, 4 and 7 sit at the left edge, 3, 6 and 9 at the width, and all
     * other values at the centre. The offset is always added.
     */
    public static int x(int width, int position, int offset)
    {
        return switch ((position - 1) % 3)
        {
            case 0 -> offset;
            case 2 -> width + offset;
            default -> width / 2 + offset;
        };
    }

    /**
     * Row works the same way: 1-3 sit at the top, 7-9 at the height, and other values in the
     * middle.
     */
    public static int y(int height, int position, int offset)
    {
        return switch ((position - 1) / 3)
        {
            case 0 -> offset;
            case 2 -> height + offset;
            default -> height / 2 + offset;
        };
    }
}
