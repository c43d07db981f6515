/*
 * Models a form of eleven typed fields whose combined value is an 11-tuple. The fields are listed
 * in a fixed order, a positional sequence of values becomes a typed tuple, and each field's
 * control renders HTML from an optional prefilled value.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm11[FieldT[X] <: Field[X], A, B, C, D, E,
F, G, H, I, J, K]
(fieldA: FieldT[A],
 fieldB: FieldT[B],
 fieldC: FieldT[C],
 fieldD: FieldT[D],
 fieldE: FieldT[E],
 fieldF: FieldT[F],
 fieldG: FieldT[G],
 fieldH: FieldT[H],
 fieldI: FieldT[I],
 fieldJ: FieldT[J],
 fieldK: FieldT[K]
) extends BaseWebForm[FieldT, (A, B, C, D, E, F,
  G, H, I, J, K)] {
  protected def fieldsSeq = Seq(fieldA, fieldB,
    fieldC, fieldD, fieldE, fieldF, fieldG, fieldH,
    fieldI, fieldJ, fieldK)

  /**
   * Relies on s holding values in fieldsSeq order; fewer than eleven elements throws on indexing,
   * and the casts to type parameters are unchecked at runtime.
   */
  protected def seqToTuple(s: Seq[_]) = (
    s(0).asInstanceOf[A],
    s(1).asInstanceOf[B],
    s(2).asInstanceOf[C],
    s(3).asInstanceOf[D],
    s(4).asInstanceOf[E],
    s(5).asInstanceOf[F],
    s(6).asInstanceOf[G],
    s(7).asInstanceOf[H],
    s(8).asInstanceOf[I],
    s(9).asInstanceOf[J],
    s(10).asInstanceOf[K],
  )

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F,
    G, H, I, J, K)]): Seq[NodeSeq] = {

    // Splits the optional tuple into per-field Options, so without values every control receives
    // None.
    val vs = values.map(v => (Some(v._1), Some(v._2),
      Some(v._3), Some(v._4), Some(v._5), Some(v._6),
      Some(v._7), Some(v._8), Some(v._9), Some(v._10),
      Some(v._11)))
      .getOrElse((None, None, None,
        None, None, None, None, None, None, None, None))

    import vs._

    // Output follows fieldsSeq order, fieldA to fieldK.
    Seq(fieldA.control.html(_1), fieldB.control.html(_2),
      fieldC.control.html(_3), fieldD.control.html(_4),
      fieldE.control.html(_5), fieldF.control.html(_6),
      fieldG.control.html(_7), fieldH.control.html(_8),
      fieldI.control.html(_9), fieldJ.control.html(_10),
      fieldK.control.html(_11))
  }
}
