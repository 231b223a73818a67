/*
 * Maps an image model object to LoadData, with the constructor's int fixing how the model is read.
 * createLoadData casts the model to the type its case expects, so a model of another type makes
 * the cast throw ClassCastException. The resource-id case returns null when the id does not name a
 * resource.
 */
package app.source;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import loading.LoadData;
import loading.LoadDataFactory;

import java.io.File;

import image.request.RequestOptions;

import fetch.Request;

public final class ModelSourceFactory {
    public final int kind;

    public ModelSourceFactory(int kind) {
        this.kind = kind;
    }

    // kind selects the model type: 0 Uri, 1 File, 2 Request, 3 resource id, otherwise String
    public final LoadData createLoadData(Object obj, RequestOptions requestOptions) {
        switch (this.kind) {
            case 0:
                return LoadDataFactory.fromUri(((Uri) obj).toString());
            case 1:
                return LoadDataFactory.fromPath(((File) obj).getPath());
            case 2:
                return LoadDataFactory.fromPath(((Request) obj).uri.toUrlString());
            case 3: {
                int id = ((Number) obj).intValue();
                Context context = requestOptions.context;
                try {
                    // Looking up the entry name checks that the id exists. Both a null name and
                    // NotFoundException give null rather than a LoadData for a missing resource.
                    if (context.getResources().getResourceEntryName(id) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return LoadDataFactory.fromUri("android.resource://" + context.getPackageName() + "/" + id);
            }
            default:
                return LoadDataFactory.fromUri((String) obj);
        }
    }
}
