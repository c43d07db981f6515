/*
 * Ties twelve typed fields to one twelve-tuple value. An implementer supplies fields, and the
 * other members convert between that tuple and a positional sequence in field order, or render a
 * widget for each field from an optional tuple.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls.Field

import scala.xml.NodeSeq

trait WebForm12[A, B, C, D, E, F, G, H, I, J, K, L] extends BaseWebForm[(A, B, C, D, E, F, G, H, I, J, K, L)] {

  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E], Field[F], Field[G], Field[H], Field[I], Field[J], Field[K], Field[L])

  protected def fieldsSeq: Seq[Field[_ >: L with K with J with I with H with G with F with E with D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4, fields._5,
      fields._6, fields._7, fields._8, fields._9, fields._10,
      fields._11, fields._12)

  /**
   * Assumes s is ordered like fieldsSeq, so s(0) is cast to the first field's type and s(11) to
   * the twelfth. A shorter sequence throws IndexOutOfBoundsException, and a mis-typed element
   * passes the unchecked cast and fails only where that component is later used.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F, G, H, I, J, K, L) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E],
      s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I], s(9).asInstanceOf[J],
      s(10).asInstanceOf[K], s(11).asInstanceOf[L])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J, K, L)]): Seq[NodeSeq] = {
    val vs = values.map(v =>
      (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5),
        Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10),
        Some(v._11), Some(v._12))).
      getOrElse((None, None, None, None, None, None, None, None, None, None, None, None))

    // Each fields._n re-invokes fields, so the tuple is read again for every widget. The result
    // holds twelve NodeSeq values in field order.
    Seq(fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2),
      fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4),
      fields._5.widgetHTML(vs._5),
      fields._6.widgetHTML(vs._6),
      fields._7.widgetHTML(vs._7),
      fields._8.widgetHTML(vs._8),
      fields._9.widgetHTML(vs._9),
      fields._10.widgetHTML(vs._10),
      fields._11.widgetHTML(vs._11),
      fields._12.widgetHTML(vs._12))
  }

}
