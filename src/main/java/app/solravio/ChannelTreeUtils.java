/*
 * Copies catalog subtrees and runs whole-tree passes over a list of root nodes. cloneInto
 * recreates a node and, recursively, its children under a new parent. markGroupsWatched and
 * assignIndices walk all roots breadth-first with a queue, so each parent is visited before its
 * children.
 */
package app.solravio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cloning and tree post-processing helpers.
 */
public final class ChannelTreeUtils {

   /**
    * Adds item to a second folder (such as "Recently added") as a copy, so it keeps its place in
    * its own folder.
    */
   public static void addChild(VodItem parent, VodItem item) {
      // The original stays where it was, and only the copy is attached under parent.
      cloneInto(parent, item);
   }

   /**
    * Adds a copy of {@code from} and its whole subtree under {@code to}.
    */
   public static void cloneInto(VodItem to, VodItem from) {
      VodItem clone = new VodItem(to, from.type);
      clone.cloned = true;
      // info is the same object in both nodes, so edits to it show in both, whereas attrs gets a
      // fresh LinkedHashMap and can change independently.
      clone.info = from.info;
      clone.drmKey = from.drmKey;
      clone.drmData = from.drmData;
      clone.url = from.url;
      clone.headers = from.headers;
      clone.drm = from.drm;
      clone.runtimeUrl = from.runtimeUrl;
      clone.flag = from.flag;

      Map<String, String> attrs = from.attrs;

      LinkedHashMap newAttrs;
      if (attrs != null) {

         ArrayList destination = new ArrayList<>(attrs.size());
         for (Map.Entry<String, String> entry : attrs.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            destination.add(new Pair(key, value));
         }

         Map pairsMap = MapsKt.toMap(destination);
         newAttrs = new LinkedHashMap<>(pairsMap);
      } else {
         newAttrs = null;
      }

      clone.attrs = newAttrs;

      // The clone is attached before its children are copied, and each recursive call attaches
      // under this clone, so the copy keeps the source's child order.
      to.children.add(clone);
      Iterator<VodItem> iterator = from.children.iterator();

      VodItem child;
      while(iterator.hasNext()) {
         child = iterator.next();
         cloneInto(clone, child);
      }

   }

   /**
    * Mark groups whose all children are watched as watched too.
    */
   public static void markGroupsWatched(List<VodItem> items) {
      // Because parents leave the queue before their children, a group is judged on its children's
      // flags as they stand before those children are processed. For example, A holds group B,
      // which holds two watched episodes: A is checked while B is still unwatched, so only B gets
      // the flag in this pass.
      Queue<VodItem> queue = new LinkedList<>(items);
      while (!queue.isEmpty()) {
         VodItem item = queue.remove();
         if (!item.children.isEmpty()) {
            CopyOnWriteArrayList<VodItem> children = item.children;
            // Items already true are left as they are; this pass never clears the flag.
            if (!Intrinsics.areEqual(item.watched, Boolean.TRUE)) {
               boolean allWatched = true;
               if ((!(children instanceof Collection) || !children.isEmpty())) {
                  Iterator<VodItem> iterator = children.iterator();
                  while (iterator.hasNext()) {
                     if (!Intrinsics.areEqual(iterator.next().watched, Boolean.TRUE)) {
                        allWatched = false;
                        break;
                     }
                  }
               }
               if (allWatched) {
                  item.watched = Boolean.TRUE;
               }
            }
            queue.addAll(children);
         }
      }
   }

   /**
    * Assign flat indices (breadth-first traversal order).
    */
   public static void assignIndices(List<VodItem> items) {
      // Numbering covers all roots before any child: roots R1 and R2, where R1 has children a and
      // b, give R1=0, R2=1, a=2, b=3.
      Queue<VodItem> queue = new LinkedList<>(items);
      int index = 0;
      while (!queue.isEmpty()) {
         VodItem item = queue.remove();
         item.index = index;
         queue.addAll(item.children);
         index++;
      }
   }
}
