/*
 * Finds four corner points of a region of set pixels in a BitMatrix, starting from a small square
 * around a chosen point. locateCorners grows a rectangle outward one side at a time (right,
 * bottom, left, top), using hasBlackRun to test each border line. It repeats until no border
 * touches a set pixel, and throws DetectionException if any side reaches the image edge. It then
 * walks short diagonals inward from each rectangle corner with findBlackPoint to get one set pixel
 * per corner. Each result is shifted by one pixel, with offsets chosen by which half of the image
 * holds the bottom-right point.
 */
package app.qrcode;

import detection.DetectedPoint;
import detection.DetectionException;

import imaging.BitMatrix;

import util.FileUtils;

public final class FinderPatternFinder {
    public final BitMatrix image;
    /**
     * Copies of the image size, used as the limits the rectangle may not reach while it grows.
     */
    public final int overlayHeight;
    public final int overlayWidth;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * Defaults to a 10-pixel region centered on the image middle. A 100x60 image gives center (50,
     * 30), so left 45, right 55, top 25 and bottom 35.
     */
    public FinderPatternFinder(BitMatrix image) throws DetectionException {
        this(image, 10, image.width / 2, image.height / 2);
    }

    public FinderPatternFinder(BitMatrix image, int regionSize, int leftParam, int topParam) throws DetectionException {
        this.image = image;
        this.overlayHeight = image.height;
        int width = image.width;
        this.overlayWidth = width;
        // The bounds are inclusive and halfSize uses integer division. regionSize 10 therefore
        // spans 11 pixels (center-5 to center+5), while regionSize 7 spans 7 (center-3 to
        // center+3).
        int halfSize = regionSize / 2;
        this.left = leftParam - halfSize;
        this.right = leftParam + halfSize;
        this.top = topParam - halfSize;
        this.bottom = topParam + halfSize;
        // The starting square must lie fully inside the image: right must be below width and
        // bottom below height, or construction fails with DetectionException.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.overlayHeight || this.right >= width) {
            throw DetectionException.getInstance();
        }
    }

    /**
     * Returns true as soon as any pixel on the inclusive segment is set. A horizontal scan steps x
     * from start to end on row fixed; otherwise y steps along column fixed. An empty range (start
     * > end) returns false.
     */
    public final boolean hasBlackRun(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (this.image.get(x, fixed)) {
                    return true;
                }
            }

            return false;
        } else {
            for (int y = start; y <= end; y++) {
                if (this.image.get(fixed, y)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final DetectedPoint[] locateCorners() throws DetectionException {
        int leftParam = this.left;
        int rightParam = this.right;
        int topParam = this.top;
        int bottomParam = this.bottom;
        boolean sizeExceeded = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // The rectangle keeps growing while any of its borders still touches a black pixel
        boolean blackOnBorder = true;

        // Any expansion during a round sets blackOnBorder and forces another full round. This is
        // needed because widening one side lengthens the lines the other sides test, which can
        // bring new set pixels onto them.
        while (blackOnBorder) {
            blackOnBorder = false;

            // Each side moves outward while its border line contains a set pixel. Until a side has
            // found its first set pixel, it also steps past empty lines. Once it has found one,
            // the first empty line stops it.
            boolean foundBlackRun = true;
            while ((foundBlackRun || !foundOnRight) && rightParam < this.overlayWidth) {
                foundBlackRun = this.hasBlackRun(topParam, bottomParam, rightParam, false);
                if (foundBlackRun) {
                    rightParam++;
                    foundOnRight = true;
                    blackOnBorder = true;
                } else if (!foundOnRight) {
                    rightParam++;
                }
            }

            // Reaching the image edge on any side breaks out of the loop and ends in the
            // DetectionException below.
            if (rightParam >= this.overlayWidth) {
                sizeExceeded = true;
                break;
            }

            foundBlackRun = true;
            while ((foundBlackRun || !foundOnBottom) && bottomParam < this.overlayHeight) {
                foundBlackRun = this.hasBlackRun(leftParam, rightParam, bottomParam, true);
                if (foundBlackRun) {
                    bottomParam++;
                    foundOnBottom = true;
                    blackOnBorder = true;
                } else if (!foundOnBottom) {
                    bottomParam++;
                }
            }

            if (bottomParam >= this.overlayHeight) {
                sizeExceeded = true;
                break;
            }

            foundBlackRun = true;
            while ((foundBlackRun || !foundOnLeft) && leftParam >= 0) {
                foundBlackRun = this.hasBlackRun(topParam, bottomParam, leftParam, false);
                if (foundBlackRun) {
                    leftParam--;
                    foundOnLeft = true;
                    blackOnBorder = true;
                } else if (!foundOnLeft) {
                    leftParam--;
                }
            }

            if (leftParam < 0) {
                sizeExceeded = true;
                break;
            }

            foundBlackRun = true;
            while ((foundBlackRun || !foundOnTop) && topParam >= 0) {
                foundBlackRun = this.hasBlackRun(leftParam, rightParam, topParam, true);
                if (foundBlackRun) {
                    topParam--;
                    blackOnBorder = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    topParam--;
                }
            }

            if (topParam < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw DetectionException.getInstance();
        }

        // maxSize, the rectangle's width, caps the diagonal search length for all four corners.
        int maxSize = rightParam - leftParam;

        DetectedPoint bottomLeft = null;
        // For i = 1, 2, and so on, the diagonal from (left, bottom - i) to (left + i, bottom) is
        // scanned. The search sweeps inward from the corner along ever longer diagonals and stops
        // at the first set pixel. The other three corners mirror this.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = this.findBlackPoint(leftParam, bottomParam - i, leftParam + i, bottomParam);
        }
        if (bottomLeft == null) {
            throw DetectionException.getInstance();
        }

        DetectedPoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = this.findBlackPoint(leftParam, topParam + i, leftParam + i, topParam);
        }
        if (topLeft == null) {
            throw DetectionException.getInstance();
        }

        DetectedPoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = this.findBlackPoint(rightParam, topParam + i, rightParam - i, topParam);
        }
        if (topRight == null) {
            throw DetectionException.getInstance();
        }

        DetectedPoint bottomRight = null;
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = this.findBlackPoint(rightParam, bottomParam - i, rightParam - i, bottomParam);
        }
        if (bottomRight == null) {
            throw DetectionException.getInstance();
        }

        // The offsets depend on whether bottomRight lies left of the image's horizontal midpoint.
        // For width 100, bottomRight.x = 40 takes this first set of offsets.
        if (bottomRight.x < this.overlayWidth / 2.0F) {
            return new DetectedPoint[]{new DetectedPoint(topLeft.x - 1.0F, topLeft.y + 1.0F), new DetectedPoint(bottomLeft.x + 1.0F, bottomLeft.y + 1.0F), new DetectedPoint(topRight.x - 1.0F, topRight.y - 1.0F), new DetectedPoint(bottomRight.x + 1.0F, bottomRight.y - 1.0F)};
        }
        // The order is topLeft, bottomLeft, topRight, bottomRight, each moved one pixel toward the
        // inside of the rectangle.
        return new DetectedPoint[]{new DetectedPoint(topLeft.x + 1.0F, topLeft.y + 1.0F), new DetectedPoint(bottomLeft.x + 1.0F, bottomLeft.y - 1.0F), new DetectedPoint(topRight.x - 1.0F, topRight.y + 1.0F), new DetectedPoint(bottomRight.x - 1.0F, bottomRight.y - 1.0F)};
    }

    public final DetectedPoint findBlackPoint(float startX, float startY, float endX, float endY) {
        // Samples are taken at i = 0 up to steps - 1, so the end point itself is never tested. If
        // steps is 0, the loop does not run and null is returned.
        int steps = FileUtils.round(FileUtils.distance(startX, startY, endX, endY));
        float stepCount = (float) steps;
        float stepX = (endX - startX) / stepCount;
        float stepY = (endY - startY) / stepCount;

        for (int i = 0; i < steps; ++i) {
            float offset = (float) i;
            int x = FileUtils.round(offset * stepX + startX);
            int y = FileUtils.round(offset * stepY + startY);
            // Each sample is rounded to a pixel and read as (x, y). The first set pixel along the
            // segment is returned.
            if (this.image.get(x, y)) {
                return new DetectedPoint((float) x, (float) y);
            }
        }

        return null;
    }
}
